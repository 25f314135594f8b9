// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.databinding;

public interface TripleResolver {
    Object resolve(Object first, Object second, Object third);
}
