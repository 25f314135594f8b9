// Adapter for kotlin-reflect's metadata.jvm.JvmProtoBuf.JvmMethodSignature under an invented name: defaultInstance is
// its default instance.
package app.proto;

public final class ExtensionMessage {
    public static final kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature defaultInstance =
            kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature.getDefaultInstance();

    private ExtensionMessage() {
    }
}
