// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.reflect.structure;

public interface ValueParameterRef {
    Object getType();
}
