// Stands in for an ML Kit protobuf-lite message whose default instance MessageWrapper starts from.
package app.messages;

import g6.f1_2;

public final class Tag extends f1_2 {
    @Override
    public Object j(int method, Object arg0, Object arg1) {
        return null;
    }

    public static Tag getDefaultInstance() {
        return null;
    }
}
