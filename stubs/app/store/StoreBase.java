// Stands in for protobuf-lite's GeneratedMessageLite.Builder, as app.session.BaseHolder extends it.
package app.store;

public class StoreBase {
    public StoreBase(Object defaultInstance) {
    }
}
