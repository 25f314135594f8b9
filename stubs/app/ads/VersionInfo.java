// Stands in for the Google Mobile Ads IAdLoader binder interface (what getVersionInfo really returns).
package app.ads;

public interface VersionInfo {
}
