// Stands in for Coil 1.x's memory-cache key under its obfuscated name.
package e3;

public interface l_2 {
}
