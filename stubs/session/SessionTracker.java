// Stands in for a Firebase Performance component that FirebasePerformance's factory takes.
package session;

public class SessionTracker {
}
