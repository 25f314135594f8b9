// Stands in for Coil 1.x's memory-cache value under its obfuscated name.
package e3;

public interface p_2 {
}
