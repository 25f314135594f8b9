// Stands in for kotlin-reflect's descriptors.PackageFragmentProviderOptimized under an invented name, for the copied
// LazyJavaPackageFragmentProvider: isEmpty, getClasses (getSubPackagesOf) and collectPackageFragments.
package declarations;

import java.util.Collection;

import functional.invoke.UnaryFunction;
import names.PackageName;

public interface PackageFragmentProvider {
    boolean isEmpty(PackageName fqName);

    Collection getClasses(PackageName fqName, UnaryFunction nameFilter);

    void collectPackageFragments(PackageName fqName, Collection packageFragments);
}
