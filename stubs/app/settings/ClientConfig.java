// Stands in for play-services-base's ClientSettings, which ClientBuilder names; the AAR is not used (its resources would shift the app's ids).
package app.settings;

public final class ClientConfig {
}
