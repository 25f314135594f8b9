/*
 * Encoder whose static initializer builds a descriptor for the "identifiedLanguages" field with
 * tag 1, and whose encode method requires a non-null object and casts the context argument.
 */
package app.util;

import app.base.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

public final class IdentifiedLanguagesEncoder implements Encoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext2 = (DataEncoderContext) dataEncoderContext;
        throw null;
    }

    static {
        FieldDescriptor languagesField = Descriptors.named("identifiedLanguages");
        FieldBuilder fieldBuilder = new FieldBuilder(14, null);
        // The tag is assigned before finishDescriptor pairs this builder with the named field.
        fieldBuilder.tag = 1;
        DescriptorBuilder.finishDescriptor(fieldBuilder, languagesField);
    }
}
