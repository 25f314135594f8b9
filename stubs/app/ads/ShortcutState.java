// Stands in for the Google Mobile Ads IAppEventListener binder interface.
package app.ads;

public interface ShortcutState {
}
