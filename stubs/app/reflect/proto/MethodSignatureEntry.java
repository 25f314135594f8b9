// Stands in for kotlin-reflect's JvmProtoBuf.JvmMethodSignature under an invented name: the name and descriptor indexes.
package app.reflect.proto;

public final class MethodSignatureEntry {
    public int nameIndex;
    public int descIndex;
}
