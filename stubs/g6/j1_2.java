// Stands in for ML Kit's shaded protobuf-lite Internal.EnumVerifier (d = isInRange).
package g6;

public interface j1_2 {
    boolean d(int value);
}
