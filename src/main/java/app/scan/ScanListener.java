/*
 * Marker interface: it adds no methods beyond those of BaseListener.
 */
package app.scan;

public interface ScanListener extends BaseListener {
}
