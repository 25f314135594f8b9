// Adapter for kotlin-reflect's shaded protobuf InvalidProtocolBufferException under its obfuscated name: e0 is the
// unfinished message, which the copies set themselves.
package qg;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public class v_2 extends InvalidProtocolBufferException {
    public Object e0;

    public v_2(String description) {
        super(description);
    }
}
