// Stands in for protobuf-lite's GeneratedMessageLite, as the Firebase Performance messages in app.data call it.
package app.data;

public abstract class ProtoMessage {
    public abstract Object dynamicMethod(int action, Object arg1, Object arg2);

    public Object createBuilder() {
        return null;
    }

    public static MessageList mutableCopy(MessageList list) {
        return null;
    }

    public static void registerDefaultInstance(Class type, ProtoMessage instance) {
    }
}
