// Stands in for Firebase-encoders' Configurator under its obfuscated name.
package l9;

public interface a_2 {
    /** configure, as app.encoding2.ProtoConfigurator names it (app.browser.ViewHelper's copy names it p). */
    default void registerEncoders(b_2 registry) {
    }
}
