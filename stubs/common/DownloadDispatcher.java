// Stands in for the Dagger/javax.inject Provider (get) that Play Core's injection factories implement, under the name the first commit gives it.
package common;

public interface DownloadDispatcher {
    Object get();
}
