/*
 * Holds one ConfigSource reference, set once at construction, for other code to read.
 */
package app.ads.wiring;

public final class ConfigHolder {
  public final ConfigSource config;

  public ConfigHolder(ConfigSource config) {
    this.config = config;
  }
}
