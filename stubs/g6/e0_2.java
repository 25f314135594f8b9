// Stands in for an ML Kit protobuf-lite message (l = getDefaultInstance).
package g6;

public final class e0_2 {
    public static e0_2 l() {
        return null;
    }
}
