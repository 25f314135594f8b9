// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.reflect;

public class ReflectAnnotationSource {
    public final java.lang.annotation.Annotation annotation;

    public ReflectAnnotationSource(java.lang.annotation.Annotation annotation) {
        this.annotation = annotation;
    }
}
