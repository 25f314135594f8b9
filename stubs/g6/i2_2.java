// Stands in for ML Kit's shaded protobuf-lite MessageLiteOrBuilder.
package g6;

public interface i2_2 {
}
