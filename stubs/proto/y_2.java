// Adapter for kotlin-reflect's metadata.ProtoBuf.Function under its obfuscated name: y0 is its default instance.
package proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class y_2 {
    public static final ProtoBuf.Function y0 = ProtoBuf.Function.getDefaultInstance();

    private y_2() {
    }
}
