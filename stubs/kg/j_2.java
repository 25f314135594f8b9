// Adapter for kotlin-reflect's metadata.ProtoBuf.Class under its obfuscated name: N0 is its default instance.
package kg;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class j_2 {
    public static final ProtoBuf.Class N0 = ProtoBuf.Class.getDefaultInstance();

    private j_2() {
    }
}
