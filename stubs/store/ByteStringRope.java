// Stands in for another shaded protobuf RopeByteString (the deque balancer's copy): halves, total length, minimum lengths by depth.
package store;

public final class ByteStringRope extends ByteStringNode {
    public static final int[] minLengthByDepth = bytestring.RopeByteString.l0;

    public final ByteStringNode left;
    public final ByteStringNode right;
    public final int totalLength;
    private final int treeDepth;

    public ByteStringRope(ByteStringNode left, ByteStringNode right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(left.depth(), right.depth()) + 1;
    }

    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLength(treeDepth);
    }

    @Override
    protected int depth() {
        return treeDepth;
    }
}
