// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (types.model.TypeSystemContext)
package typesystem;

public interface NullabilityUtil {
    FlexibleMarker asFlexible(QualifierDescriptor type);

    types.RawTypeMarker asRaw(FlexibleMarker type);

    ConstructorMarker typeConstructor(QualifierDescriptor type);

    Iterable<Object> parameters(ConstructorMarker constructor);

    Iterable<Object> arguments(QualifierDescriptor type);

    boolean isStarProjection(types.TypeArgument argument);

    QualifierDescriptor argumentType(types.TypeArgument argument);
}
