// Stands in for ML Kit's shaded protobuf-lite ProtobufArrayList (h0 = the empty list).
package g6;

public final class p2_2 extends j0_2 implements n1_2 {
    public static final p2_2 h0 = new p2_2();

    @Override
    public n1_2 b(int capacity) {
        return null;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
