// Stands in for ML Kit's shaded @Protobuf tag builder (AtProtobuf) that app.proto.DescriptorChain reads.
package app.proto;

public final class TagAnnotation {
    public int tag;

    public TagAnnotation(int kind, Object value) {
    }
}
