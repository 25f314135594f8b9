// Stands in for kotlin-reflect's FunctionInvokeDescriptor under its R8 name; only the members DescriptorHelper uses:
// I0 = its Factory (R8 merged into DescriptorHelper), J0 = initialize, B0 = the has-synthesized-parameter-names flag.
package pf;

import java.util.List;

/**
 * J0 only stores its eight arguments in the fields and returns this, without the checks on the
 * value parameters that kotlin-reflect's initialize makes.
 */
public class g_2 {
    public static final app.backup.DescriptorHelper I0 = new app.backup.DescriptorHelper(0);

    public final c_2 containingDeclaration;
    public final Object original;
    public final rf.c_2 kind;
    public final boolean isSuspend;
    public boolean B0;

    public Object extensionReceiver;
    public uf.d_2 dispatchReceiver;
    public List contextReceivers;
    public List typeParameters;
    public List valueParameters;
    public gh.x_2 returnType;
    public rf.b0_2 modality;
    public rf.s_2 visibility;

    public g_2(c_2 containingDeclaration, Object original, rf.c_2 kind, boolean isSuspend) {
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.kind = kind;
        this.isSuspend = isSuspend;
    }

    public g_2 J0(Object extensionReceiver, uf.d_2 dispatchReceiver, List contextReceivers, List typeParameters,
            List valueParameters, gh.x_2 returnType, rf.b0_2 modality, rf.s_2 visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.contextReceivers = contextReceivers;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }
}
