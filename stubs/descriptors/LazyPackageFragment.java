// Stands in for kotlin-reflect's load.java.lazy.descriptors.LazyJavaPackageFragment under an invented name; only the
// member called: classes, the lazily listed names of the package's sub-packages (subPackages in the original).
package descriptors;

import java.util.List;

import app.work.util.VariantHolder;
import structure.JavaPackage;

public final class LazyPackageFragment {
    public final VariantHolder context;
    public final JavaPackage jPackage;
    public final kotlin.jvm.functions.Function0<Object> classes;

    public LazyPackageFragment(VariantHolder context, JavaPackage jPackage) {
        this.context = context;
        this.jPackage = jPackage;
        kotlin.Lazy<List<names.PackageName>> subPackages = kotlin.LazyKt.lazy(jPackage::getSubPackageNames);
        this.classes = subPackages::getValue;
    }
}
