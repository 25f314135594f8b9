// Stands in for CameraX's ReadableConfig (CameraX is not served): a config reached through getConfig().
package config;

public interface ConfigReader extends PageCallback {
    PageCallback getConfig();
}
