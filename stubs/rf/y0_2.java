// Stands in for kotlin-reflect's TypeParameterDescriptor under its obfuscated name.
package rf;

public interface y0_2 {
}
