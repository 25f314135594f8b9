// Stands in for play-services-base's ConnectionCallbacks (the internal form ClientBuilder's default buildClient takes); the AAR is not used (its resources would shift the app's ids).
package app.callbacks;

public interface ConnectionCallback {
}
