// Stands in for kotlin-reflect's descriptors.ClassDescriptor under an invented name: getDefaultType.
package declarations;

import types.KotlinType;

public interface ClassDeclaration {
    KotlinType getDefaultType();
}
