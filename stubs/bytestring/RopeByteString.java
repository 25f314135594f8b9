// Stands in for a shaded protobuf RopeByteString: left (g0) and right (h0) halves, total size (f0), minimum sizes by depth (l0).
package bytestring;

import java.util.ArrayList;
import java.util.List;

public final class RopeByteString extends ByteString {
    public static final int[] l0;

    static {
        // The Fibonacci numbers from 1 up to the largest int, then Integer.MAX_VALUE, as protobuf builds them.
        List<Integer> numbers = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            numbers.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        numbers.add(Integer.MAX_VALUE);
        l0 = new int[numbers.size()];
        for (int i = 0; i < l0.length; i++) {
            l0[i] = numbers.get(i);
        }
    }

    public final ByteString g0;
    public final ByteString h0;
    public final int f0;
    private final int treeDepth;

    public RopeByteString(ByteString left, ByteString right) {
        this.g0 = left;
        this.h0 = right;
        this.f0 = left.size() + right.size();
        this.treeDepth = Math.max(left.depth(), right.depth()) + 1;
    }

    @Override
    public int size() {
        return f0;
    }

    @Override
    public boolean o() {
        return treeDepth < l0.length && f0 >= l0[treeDepth];
    }

    @Override
    protected int depth() {
        return treeDepth;
    }
}
