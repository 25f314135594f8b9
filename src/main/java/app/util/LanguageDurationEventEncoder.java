/*
 * Builds a field chain for the language duration event in the static initializer, on a singleton
 * Encoder. Starting from "language", it adds "durationMs" with tag 1 and "errorCode" with tag 2,
 * and closes the chain with a tag-3 FieldBuilder through addLastField.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptor;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class LanguageDurationEventEncoder implements Encoder {

    public static final LanguageDurationEventEncoder INSTANCE = new LanguageDurationEventEncoder();

    static {
        // Each addField call takes the descriptor from the step before, so the steps must keep
        // this order and the tags must keep rising.
        FieldDescriptor builder = Descriptors.builder("language");
        FieldBuilder modifier = new FieldBuilder(14, null);
        modifier.tag = 1;
        FieldDescriptor field = DescriptorBuilder.addField(modifier, builder, "durationMs");

        FieldBuilder modifier2 = new FieldBuilder(14, null);
        modifier2.tag = 2;
        FieldDescriptor field2 = DescriptorBuilder.addField(modifier2, field, "errorCode");

        FieldBuilder modifier3 = new FieldBuilder(14, null);
        modifier3.tag = 3;
        DescriptorBuilder.addLastField(modifier3, field2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
