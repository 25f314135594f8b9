// Stands in for a Dagger provider under the name LottieNetworkCache implements; the same role as inject.Provider.
package inject;

public interface DownloadDispatcher extends Provider {
}
