// Stands in for an R8-merged Play services lambda class (kind 9 reads a ConfigurationContentLoader's flags).
package app.tasks;

public final class ConcurrentMapCreator {
    public ConcurrentMapCreator(Object owner, int kind) {
    }
}
