// Stands in for ML Kit's shaded protobuf-lite IntArrayList (h0 = the empty list).
package g6;

public final class g1_2 implements l1_2 {
    public static final g1_2 h0 = new g1_2();
}
