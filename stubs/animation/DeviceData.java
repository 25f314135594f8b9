// Stands in for Firebase Crashlytics' Settings.SessionData.
package animation;

public class DeviceData {
}
