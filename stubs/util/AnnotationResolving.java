// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.java.lazy.LazyJavaAnnotationsKt)
package util;

public class AnnotationResolving {
    public static Object resolveAnnotations(app.work.util.VariantHolder context, Object owner) {
        return null;
    }
}
