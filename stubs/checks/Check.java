// Stands in for a kotlin-reflect internal predicate under an invented name (Mapper kind 0 negates it); only the member called.
package checks;

public interface Check {
    boolean check();
}
