/*
 * Declares an empty marker interface that has no methods.
 */
package app.ads.wiring;

public interface AdCallbackMarker {
}
