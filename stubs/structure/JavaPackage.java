// Adapter for kotlin-reflect's load.java.structure.JavaPackage under an invented name. The real type is an interface
// that the finder returns, so this wraps the found package and hands on to it.
package structure;

import java.util.ArrayList;
import java.util.List;

import names.PackageName;

public final class JavaPackage {
    public final kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage javaPackage;

    public JavaPackage(kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage javaPackage) {
        this.javaPackage = javaPackage;
    }

    public PackageName getFqName() {
        return new PackageName(javaPackage.getFqName());
    }

    public List<PackageName> getSubPackageNames() {
        List<PackageName> names = new ArrayList<>();
        for (kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage sub : javaPackage.getSubPackages()) {
            names.add(new PackageName(sub.getFqName()));
        }
        return names;
    }
}
