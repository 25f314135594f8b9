// Stands in for kotlin-reflect's descriptors.PackageFragmentProviderOptimized under an invented name: isEmpty (as hasPackage) and collectPackageFragments.
package descriptors;

import java.util.Collection;

import names.PackageName;

public interface PackageFragmentProvider {
    boolean hasPackage(PackageName fqName);

    void collectPackageFragments(PackageName fqName, Collection<Object> packageFragments);
}
