// Stands in for kotlin-reflect's name.ClassId under an invented name: asSingleFqName (read as fqName).
package annotations;

import names.PackageName;

public interface ClassIdName {
    PackageName getFqName();
}
