// Stands in for kotlin-reflect's ValueParameterDescriptorImpl under its R8 name; only the constructor DescriptorHelper calls
// and the getType (c) it reads back.
package app.util.function;

public class x0_2 implements rf.e1_2, uf.y0_2 {
    public final Object containingDeclaration;
    public final Object original;
    public final int index;
    public final sf.h_2 annotations;
    public final pg.f_2 name;
    public final gh.x_2 type;
    public final boolean declaresDefaultValue;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final gh.x_2 varargElementType;
    public final rf.u0_2 source;

    public x0_2(Object containingDeclaration, Object original, int index, sf.h_2 annotations, pg.f_2 name, gh.x_2 type,
            boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, gh.x_2 varargElementType,
            rf.u0_2 source) {
        this.containingDeclaration = containingDeclaration;
        // A null original stays null here, whereas kotlin-reflect's class falls back to the
        // descriptor itself.
        this.original = original;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        this.source = source;
    }

    @Override
    public gh.x_2 c() {
        return type;
    }
}
