// Stands in for a Google Mobile Ads internal listener interface extended by ScanListener.
package app.scan;

public interface BaseListener {
}
