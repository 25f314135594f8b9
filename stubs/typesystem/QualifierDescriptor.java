// Stands in for kotlin-reflect's types.model.KotlinTypeMarker under an invented name; it is the real marker.
package typesystem;

public interface QualifierDescriptor extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
