// Stands in for protobuf-lite's AbstractMessageLite.addAll.
package app.data;

import java.util.List;

public final class MessageHelper {
    private MessageHelper() {
    }

    public static void addAll(Iterable values, List list) {
    }
}
