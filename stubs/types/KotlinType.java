// Stands in for kotlin-reflect's types.KotlinType under an invented name; it is a type model marker of the
// real library (KotlinTypeMarker): getConstructor.
package types;

public interface KotlinType extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
    TypeConstructorNode getConstructor();
}
