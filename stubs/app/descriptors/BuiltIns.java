// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.descriptors;

public interface BuiltIns {
    Object getArrayType(app.types.Variance variance, Object elementType);
}
