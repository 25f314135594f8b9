// Stands in for ML Kit's shaded protobuf-lite GeneratedMessageLite.Builder.
package g6;

public class b1_2 {
    public b1_2(f1_2 defaultInstance) {
    }
}
