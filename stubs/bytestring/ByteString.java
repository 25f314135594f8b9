// Stands in for a shaded protobuf ByteString (its constructor is package-private in protobuf): size and whether the tree is balanced (o).
package bytestring;

public abstract class ByteString {
    public abstract int size();

    public abstract boolean o();

    /** Depth of the rope tree; a leaf is 0. */
    protected int depth() {
        return 0;
    }
}
