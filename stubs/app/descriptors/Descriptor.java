// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.descriptors;

public interface Descriptor {
    Kind kind();

    Object containingDeclaration();

    java.util.List<Descriptor> valueParameters();

    Object type();
}
