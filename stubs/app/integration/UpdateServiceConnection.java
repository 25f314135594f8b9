// Stands in for Play Core's service connection manager that an update callback makes sure is bound (ensureInitialized).
package app.integration;

public class UpdateServiceConnection {
    public void ensureInitialized() {
    }
}
