// Stands in for kotlin-reflect's FunctionClassDescriptor under its R8 name; only the members DescriptorHelper reads:
// o0 = the type parameters, F0 = getThisAsReceiverParameter.
package pf;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public List o0 = new ArrayList<>();
    public uf.d_2 thisAsReceiverParameter;

    public uf.d_2 F0() {
        return thisAsReceiverParameter;
    }
}
