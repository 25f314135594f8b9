// Adapter for kotlin-reflect's metadata.ProtoBuf.TypeParameter under its obfuscated name: q0 is its default instance.
package proto;

public final class v0_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter q0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.getDefaultInstance();

    private v0_2() {
    }
}
