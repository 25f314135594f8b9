// Stands in for an obfuscated kotlin-reflect logger interface.
package sf;

public interface h_2 {
}
