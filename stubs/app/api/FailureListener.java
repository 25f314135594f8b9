// Stands in for play-services-base's GoogleApiClient.OnConnectionFailedListener (as ClientBuilder.buildClient takes it), which ClientBuilder names; the AAR is not used (its resources would shift the app's ids).
package app.api;

public interface FailureListener {
}
