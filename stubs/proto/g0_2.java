// Adapter for kotlin-reflect's metadata.ProtoBuf.Property under its obfuscated name: y0 is its default instance.
package proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class g0_2 {
    public static final ProtoBuf.Property y0 = ProtoBuf.Property.getDefaultInstance();

    private g0_2() {
    }
}
