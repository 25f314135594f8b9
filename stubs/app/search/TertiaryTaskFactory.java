// Stands in for the default instance of the protobuf-lite message that TertiaryFutureTask builds.
package app.search;

public final class TertiaryTaskFactory {
    private TertiaryTaskFactory() {
    }

    public static Object create() {
        return null;
    }
}
