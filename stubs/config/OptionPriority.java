// Stands in for CameraX's Config.OptionPriority (CameraX is not served).
package config;

public enum OptionPriority {
    ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
}
