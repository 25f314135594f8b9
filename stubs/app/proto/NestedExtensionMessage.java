// Adapter for kotlin-reflect's metadata.jvm.JvmProtoBuf.JvmPropertySignature under an invented name: defaultInstance
// is its default instance.
package app.proto;

public final class NestedExtensionMessage {
    public static final kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature defaultInstance =
            kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature.getDefaultInstance();

    private NestedExtensionMessage() {
    }
}
