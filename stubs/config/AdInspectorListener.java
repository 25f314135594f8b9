// Stands in for the Google Mobile Ads ad-inspector listener binder interface.
package config;

public interface AdInspectorListener {
}
