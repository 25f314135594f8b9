// Stands in for Firestore's util.Logger (no registry serves it): debug lines go nowhere
package app.dispatch2;

public class RemoteLogger {
    public static void log(int level, String tag, String message) {
    }
}
