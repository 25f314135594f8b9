// Stands in for kotlin-reflect's types.TypeConstructor under an invented name: getDeclarationDescriptor.
package types;

import descriptors.DeclarationContainer;

public interface TypeConstructorNode {
    DeclarationContainer getDeclarationDescriptor();
}
