// Stands in for kotlin-reflect's FunctionDescriptor under its R8 name; only the members DescriptorHelper calls:
// B0 = getValueParameters, a_3 = getOriginal, b = getContainingDeclaration.
package rf;

import java.util.List;

public interface w_2 {
    List B0();

    w_2 a_3();

    m_2 b();
}
