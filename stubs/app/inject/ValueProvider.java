// Stands in for firebase-components' inject.Provider under the name the first commit gives it; hands on to the real interface.
package app.inject;

public interface ValueProvider extends com.google.firebase.inject.Provider {
}
