// Stands in for another shaded protobuf ByteString (the deque balancer's copy): size and whether the tree is balanced.
package store;

public abstract class ByteStringNode {
    public abstract int size();

    public abstract boolean isBalanced();

    /** Depth of the rope tree; a leaf is 0. */
    protected int depth() {
        return 0;
    }
}
