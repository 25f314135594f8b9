// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.encoding2;

public class AnnotationAttacher {
    public static void attach(Object visitor, java.lang.annotation.Annotation annotation, Class<?> annotationClass) {
    }
}
