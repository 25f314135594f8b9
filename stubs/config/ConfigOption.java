// Stands in for CameraX's Config.Option (CameraX is not served); only the type is used.
package config;

public interface ConfigOption {
}
