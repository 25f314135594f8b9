// Adapter for kotlin-reflect's metadata.ProtoBuf.Type under its obfuscated name: x0 is its default instance.
package proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class q0_2 {
    public static final ProtoBuf.Type x0 = ProtoBuf.Type.getDefaultInstance();

    private q0_2() {
    }
}
