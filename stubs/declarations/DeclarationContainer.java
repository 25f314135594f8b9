// Stands in for kotlin-reflect's descriptors.DeclarationDescriptor under an invented name; only the members called
package declarations;

public interface DeclarationContainer {
    Object annotations();
}
