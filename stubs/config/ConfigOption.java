// Stands in for CameraX's Config.Option (an option id) under the name the first commit gives it.
package config;

public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
