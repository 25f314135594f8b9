// Stands in for ML Kit's shaded protobuf-lite Internal.ProtobufList (b = mutableCopyWithCapacity).
package g6;

import java.util.List;

public interface n1_2 extends List {
    n1_2 b(int capacity);
}
