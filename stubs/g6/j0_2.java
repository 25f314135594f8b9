// Stands in for ML Kit's shaded protobuf-lite AbstractProtobufList (e0 = isMutable).
package g6;

import java.util.AbstractList;

public abstract class j0_2 extends AbstractList {
    public boolean e0;
}
