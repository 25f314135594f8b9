// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.java;

public class JavaAnnotationDescriptor implements app.annotations2.AnnotationDescriptor {
    public boolean isExternal() {
        return false;
    }
}
