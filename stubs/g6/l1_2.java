// Stands in for ML Kit's shaded protobuf-lite Internal.IntList.
package g6;

public interface l1_2 {
}
