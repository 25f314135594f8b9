// Adapter for kotlin-reflect's metadata.ProtoBuf.Package under its obfuscated name: o0 is its default instance.
package proto;

public final class c0_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Package o0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Package.getDefaultInstance();

    private c0_2() {
    }
}
