// Adapter for kotlin-reflect's metadata.ProtoBuf.Annotation under its obfuscated name: k0 is its default instance.
package kg;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class g_2 {
    public static final ProtoBuf.Annotation k0 = ProtoBuf.Annotation.getDefaultInstance();

    private g_2() {
    }
}
