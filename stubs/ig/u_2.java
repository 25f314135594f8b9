// Stands in for kotlin-reflect's JvmType.Primitive under its R8 name; only the field DescriptorHelper reads: j = jvmPrimitiveType.
package ig;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public class u_2 extends v_2 {
    public final JvmPrimitiveType j;

    public u_2(JvmPrimitiveType j) {
        this.j = j;
    }
}
