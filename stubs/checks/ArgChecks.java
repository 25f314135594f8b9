// Stand-in for Kotlin's parameter null check on an unboxed enum code (0 stands for null).
package checks;

public final class ArgChecks {
    public static void checkDataSource(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /** Under the same name, kotlin-reflect's metadata merge: ProtoBuf.Type.newBuilder(a).mergeFrom(b).buildPartial(), as the copied RecordBuilder calls it. */
    public static proto.Metadata mergeMetadata(proto.Metadata current, proto.Metadata other) {
        return proto.Metadata.merge(current, other);
    }
}
