// Stands in for Firebase Analytics' consent type enum; only the constant used.
package app.dispatch;

public enum ConsentType {
    ANALYTICS_STORAGE
}
