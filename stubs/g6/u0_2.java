// Stands in for ML Kit's shaded protobuf-lite ExtensionRegistryLite.
package g6;

public class u0_2 {
}
