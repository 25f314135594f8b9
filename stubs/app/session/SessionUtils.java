// Stands in for the default instance of the protobuf-lite message that BaseHolder builds.
package app.session;

public final class SessionUtils {
    private SessionUtils() {
    }

    public static Object createDefault() {
        return null;
    }
}
