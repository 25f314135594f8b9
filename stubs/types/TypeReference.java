// Stands in for kotlin-reflect's types.KotlinType where the first commit reads its constructor's declaration
// (KotlinType.constructor.declarationDescriptor), under an invented name.
package types;

import descriptors.DeclarationContainer;

public interface TypeReference extends KotlinType {
    Constructor getConstructor();

    /** Stands in for kotlin-reflect's types.TypeConstructor: getDeclaration = getDeclarationDescriptor. */
    interface Constructor extends TypeConstructorNode {
        DeclarationContainer getDeclaration();
    }
}
