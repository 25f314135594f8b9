// Stands in for a Google Mobile Ads internal app-event listener interface.
package app.ads.wiring;

public interface AppEventListener {
}
