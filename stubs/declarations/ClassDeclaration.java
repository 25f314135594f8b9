// Stands in for kotlin-reflect's descriptors.ClassDescriptor under an invented name; no member is called.
package declarations;

public interface ClassDeclaration {
}
