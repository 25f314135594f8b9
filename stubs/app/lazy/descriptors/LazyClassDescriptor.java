// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.lazy.descriptors;

public class LazyClassDescriptor {
    public LazyClassDescriptor(Object owner, LazyClassContext context, Object name, boolean hasOuter, Object flag) {
    }
}
