// Stands in for the default instance of the protobuf-lite message that SecondaryFutureTask builds.
package app.search;

public final class SecondaryTaskFactory {
    private SecondaryTaskFactory() {
    }

    public static Object create() {
        return null;
    }
}
