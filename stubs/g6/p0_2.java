// Stands in for ML Kit's shaded protobuf-lite ByteString (f0 = EMPTY).
package g6;

public class p0_2 {
    public static final p0_2 f0 = new p0_2();
}
