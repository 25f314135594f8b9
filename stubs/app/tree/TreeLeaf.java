// Stands in for protobuf-lite's LiteralByteString (its bytes).
package app.tree;

public class TreeLeaf extends TreeNode {
    public byte[] data;
}
