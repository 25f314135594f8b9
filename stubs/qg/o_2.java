// Stands in for kotlin-reflect's shaded protobuf GeneratedMessageLite.ExtendableMessage under its obfuscated name, for
// the copied metadata messages. No extension registry is joined to the copies, so extension fields are read as unknown
// fields (o() skips them into the unknown-field output) and written back with those; the extension set e0 stays
// empty. a() is getDefaultInstanceForType, i() extensionsAreInitialized, j() extensionsSerializedSize, n()
// newExtensionWriter, o() parseUnknownField.
package qg;

import java.io.IOException;

public abstract class o_2 extends r_2 {
    public final ExtensionFields e0 = new ExtensionFields();

    protected o_2() {
    }

    protected o_2(n_2 builder) {
        super(builder);
    }

    public abstract b_2 a();

    public boolean i() {
        return true;
    }

    public int j() {
        return 0;
    }

    public dispatch.ExtensionSet n() {
        return new dispatch.ExtensionSet();
    }

    public boolean o(h_2 input, i_2 unknownFieldsOutput, k_2 extensionRegistry, int tag) throws IOException {
        return input.r(tag, unknownFieldsOutput);
    }

    // FieldSet of the extensions; i() is makeImmutable.
    public static final class ExtensionFields {
        public boolean immutable;

        public void i() {
            immutable = true;
        }
    }
}
