// Adapter for kotlin-reflect's metadata.ProtoBuf.TypeParameter under its obfuscated name: q0 is its default instance.
package proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class v0_2 {
    public static final ProtoBuf.TypeParameter q0 = ProtoBuf.TypeParameter.getDefaultInstance();

    private v0_2() {
    }
}
