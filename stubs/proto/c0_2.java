// Adapter for kotlin-reflect's metadata.ProtoBuf.Package under its obfuscated name: o0 is its default instance.
package proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class c0_2 {
    public static final ProtoBuf.Package o0 = ProtoBuf.Package.getDefaultInstance();

    private c0_2() {
    }
}
