// Stands in for javax.inject.Provider (Dagger's provider of a value) under an invented name, handing on to it
package inject;

public interface ValueSource extends javax.inject.Provider<Object> {

}
