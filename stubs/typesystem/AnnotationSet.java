// Stands in for kotlin-reflect's types.model.TypeParameterMarker under an invented name; it is the real marker.
package typesystem;

public interface AnnotationSet extends kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker {
}
