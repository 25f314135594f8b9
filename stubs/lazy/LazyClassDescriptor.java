// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.java.lazy.descriptors.LazyJavaClassMemberScope)
package lazy;

public class LazyClassDescriptor {
    public kotlin.jvm.functions.Function0<Object> nestedClassNames;
    public kotlin.jvm.functions.Function0<Object> enumEntries;
    public Object ownerDescriptor;
    public javamodel.JavaClassElement javaClass;

    public static java.util.Collection<Object> findMethods(LazyClassDescriptor scope, names.SimpleName name) {
        return java.util.Collections.emptyList();
    }

    public static Iterable<Object> findAccessorMethods(LazyClassDescriptor scope, names.SimpleName name) {
        return java.util.Collections.emptyList();
    }
}
