// Adapter for kotlin-reflect's metadata.ProtoBuf.Annotation under its obfuscated name: k0 is its default instance.
package kg;

public final class g_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation k0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.getDefaultInstance();

    private g_2() {
    }
}
