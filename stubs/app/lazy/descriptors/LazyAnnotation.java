// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.lazy.descriptors;

public class LazyAnnotation implements app.annotations2.AnnotationDescriptor {
    public boolean isTypeUse() {
        return false;
    }
}
