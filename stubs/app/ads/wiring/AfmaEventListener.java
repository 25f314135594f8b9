// Stands in for Google Mobile Ads' internal AFMA event listener binder interface.
package app.ads.wiring;

public interface AfmaEventListener {
}
