// Stands in for protobuf-lite's RopeByteString (left and right halves).
package app.tree;

public class TreeBranch extends TreeNode {
    public TreeNode left;
    public TreeNode right;
}
