// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.annotations;

public class AnnotationMapper {
    public static Object map(Object annotation, Object components, Object typeParameterIndex) {
        return null;
    }
}
