// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (descriptors.DeclarationDescriptor)
package descriptors;

public interface NamedDescriptor {
    Object getName();
}
