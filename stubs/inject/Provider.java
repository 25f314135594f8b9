// Stands in for the Dagger Provider that Firebase Performance's injection factories implement.
package inject;

public interface Provider {
    Object get();
}
