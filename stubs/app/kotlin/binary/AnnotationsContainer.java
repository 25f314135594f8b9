// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.kotlin.binary;

public class AnnotationsContainer {
    public final java.util.Map<?, ?> memberAnnotations;
    public final java.util.Map<?, ?> propertyConstants;
    public final java.util.Map<?, ?> annotationDefaults;

    public AnnotationsContainer(java.util.Map<?, ?> memberAnnotations, java.util.Map<?, ?> propertyConstants, java.util.Map<?, ?> annotationDefaults) {
        this.memberAnnotations = memberAnnotations;
        this.propertyConstants = propertyConstants;
        this.annotationDefaults = annotationDefaults;
    }
}
