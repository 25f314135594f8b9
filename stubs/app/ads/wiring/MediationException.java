// Stands in for the Google Mobile Ads internal checked mediation exception.
package app.ads.wiring;

public class MediationException extends Exception {
}
