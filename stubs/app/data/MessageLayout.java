// Stands in for protobuf-lite's RawMessageInfo.
package app.data;

public final class MessageLayout {
    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
    }
}
