// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.types.enhancement;

public interface ClassChecker {
    boolean isClass(app.descriptors.ClassDescriptor descriptor);
}
