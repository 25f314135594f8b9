// Stands in for kotlin-reflect's DescriptorUtils fqNameOrNull under an invented name: the fully qualified name of
// a declaration, or null.
package resolve;

import descriptors.DeclarationContainer;

import names.PackageName;

public final class DescriptorNames {
    private DescriptorNames() {
    }

    public static PackageName qualifiedNameOf(DeclarationContainer declaration) {
        return declaration.getFqNameOrNull();
    }
}
