// Stands in for kotlin-reflect's ClassDescriptor under its obfuscated name.
package rf;

public interface g_2 {
}
