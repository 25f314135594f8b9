// Stands in for kotlin-reflect's descriptors.ClassifierDescriptor under an invented name: its short name and its
// fully qualified name (null where it has none), as the first commit reads them.
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;

import names.PackageName;

public interface DeclarationContainer {
    Name getName();

    PackageName getFqNameOrNull();
}
