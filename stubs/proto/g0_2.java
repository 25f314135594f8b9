// Adapter for kotlin-reflect's metadata.ProtoBuf.Property under its obfuscated name: y0 is its default instance.
package proto;

public final class g0_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property y0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property.getDefaultInstance();

    private g0_2() {
    }
}
