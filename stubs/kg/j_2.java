// Adapter for kotlin-reflect's metadata.ProtoBuf.Class under its obfuscated name: N0 is its default instance.
package kg;

public final class j_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class N0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.getDefaultInstance();

    private j_2() {
    }
}
