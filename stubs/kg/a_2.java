// Stands in for an R8-merged kotlin-reflect parser class (the PARSER objects of the metadata messages) under its
// obfuscated name. Kind 27 parses the copied RepeatedFieldMessage (JvmProtoBuf.StringTableTypes), the only kind built
// in the build.
package kg;

import app.proto.RepeatedFieldMessage;

public final class a_2 extends qg.a0_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public qg.b_2 d(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
        switch (kind) {
            case 27:
                return new RepeatedFieldMessage(input, extensionRegistry, null);
            default:
                throw new UnsupportedOperationException("a_2 kind " + kind);
        }
    }
}
