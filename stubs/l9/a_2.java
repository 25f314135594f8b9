// Stands in for Firebase-encoders' Configurator under its obfuscated name.
package l9;

public interface a_2 {
}
