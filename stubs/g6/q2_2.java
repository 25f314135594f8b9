// Stands in for ML Kit's shaded protobuf-lite RawMessageInfo.
package g6;

public final class q2_2 {
    public q2_2(Object defaultInstance, String info, Object[] objects) {
    }
}
