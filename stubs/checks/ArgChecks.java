// Stands in for a kotlin-reflect helper under an invented name: mergeMetadata combines two ProtoBuf.Type messages (the
// copied RecordBuilder's header/footer) as ProtoBuf.Type.newBuilder(a).mergeFrom(b).buildPartial() does.
package checks;

import proto.Metadata;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static Metadata mergeMetadata(Metadata current, Metadata other) {
        return Metadata.merge(current, other);
    }
}
