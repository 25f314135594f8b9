// Stands in for kotlin-reflect's structure.ReflectJavaAnnotation under an invented name: it holds the annotation.
package annotations;


public final class AnnotationWrapper {
    public final Object annotation;

    public AnnotationWrapper(Object annotation) {
        this.annotation = annotation;
    }
}
