// Stands in for the default instance of the protobuf-lite message that PrimaryFutureTask builds.
package app.search;

public final class PrimaryTaskFactory {
    private PrimaryTaskFactory() {
    }

    public static Object create() {
        return null;
    }
}
