// Stands in for kotlin-reflect's descriptors.runtime.structure.ReflectJavaClass under an invented name, for dead
// DispatchLambda/SwitchLambda bodies; only the members called.
package app.util.function;

public class ClassRef implements javamodel.JavaClassElement {
    public final Class<?> klass;

    public ClassRef(Class<?> klass) {
        this.klass = klass;
    }

    public boolean isEnum() {
        return klass.isEnum();
    }

    public names.PackageName fqName() {
        return new names.PackageName(klass.getName().replace('$', '.'));
    }

    public names.QualifiedName getFqName() {
        return new names.QualifiedName(klass.getName().replace('$', '.'));
    }
}
