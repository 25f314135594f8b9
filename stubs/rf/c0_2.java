// Stands in for kotlin-reflect's descriptors.ModuleDescriptor under its obfuscated name; no member is called yet.
package rf;

public interface c0_2 {
}
