// Adapter for kotlin-reflect's metadata.ProtoBuf.Type under its obfuscated name: x0 is its default instance.
package proto;

public final class q0_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type x0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.getDefaultInstance();

    private q0_2() {
    }
}
