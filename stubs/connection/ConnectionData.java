// Stands in for Firebase Crashlytics' Settings.FeatureFlagData.
package connection;

public class ConnectionData {
}
