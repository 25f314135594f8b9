// Stands in for protobuf-lite's GeneratedMessageLite.Builder, as the app.search builders extend it.
package app.store;

public class FutureTaskBase {
    public FutureTaskBase(Object defaultInstance) {
    }
}
