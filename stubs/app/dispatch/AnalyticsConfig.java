// Stands in for Firebase Analytics' remote config cache (lookup of a key); none is cached here.
package app.dispatch;

public class AnalyticsConfig {
    public Object lookup(String key) {
        return null;
    }
}
