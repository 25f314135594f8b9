// Adapter: firebase-components' inject.Provider under the name ML Kit's LogEventSender copy uses.
package inject;

public interface ValueProvider<T> extends com.google.firebase.inject.Provider<T> {
}
