// Stands in for kotlin-reflect's CallableMemberDescriptor under its obfuscated name.
package rf;

public interface d_2 {
}
