// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.java.lazy.descriptors.LazyJavaClassDescriptor)
package lazy;

public class LazyClassContext {
    public LazyClassContext(app.work.util.VariantHolder context, Object owner, Object javaClass, Object outer) {
    }
}
