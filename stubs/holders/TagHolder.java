// Stands in for ML Kit's shaded @Protobuf tag builder (AtProtobuf) that holders.DescriptorChain reads.
package holders;

public final class TagHolder {
    public int tag;

    public TagHolder(int kind, Object value) {
    }
}
