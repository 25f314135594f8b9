// Adapter for kotlin-reflect's metadata.ProtoBuf.Constructor under its obfuscated name: m0 is its default instance.
package proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class l_2 {
    public static final ProtoBuf.Constructor m0 = ProtoBuf.Constructor.getDefaultInstance();

    private l_2() {
    }
}
