// Stands in for Dagger's javax.inject.Provider under the R8 name the merged copies use.
package app.inject;

public interface Provider {
    Object createInstance();
}
