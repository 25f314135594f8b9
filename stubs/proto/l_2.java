// Adapter for kotlin-reflect's metadata.ProtoBuf.Constructor under its obfuscated name: m0 is its default instance.
package proto;

public final class l_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor m0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor.getDefaultInstance();

    private l_2() {
    }
}
