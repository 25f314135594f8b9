// Stands in for CameraX's Config.OptionPriority under the name the first commit gives it.
package config;

public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
