// Stands in for an ML Kit protobuf-lite message (l = getDefaultInstance).
package g6;

public final class g0_2 {
    public static g0_2 l() {
        return null;
    }
}
