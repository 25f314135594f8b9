// Stands in for the default instance of the protobuf-lite message that QuaternaryFutureTask builds.
package app.search;

public final class QuaternaryTaskFactory {
    private QuaternaryTaskFactory() {
    }

    public static Object create() {
        return null;
    }
}
