// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.reflect.structure;

public interface JavaMethodRef {
    java.lang.reflect.Member getMember();

    app.names.Identifier name();

    java.util.List<ValueParameterRef> valueParameters();
}
