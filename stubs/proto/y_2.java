// Adapter for kotlin-reflect's metadata.ProtoBuf.Function under its obfuscated name: y0 is its default instance.
package proto;

public final class y_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function y0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function.getDefaultInstance();

    private y_2() {
    }
}
