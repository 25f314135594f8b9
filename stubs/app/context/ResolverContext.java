// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.context;

public class ResolverContext {
    public final Object components;
    public final Object typeParameterResolver;
    public final Object qualifiers;

    public ResolverContext(Object components, Object typeParameterResolver, Object qualifiers) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.qualifiers = qualifiers;
    }
}
