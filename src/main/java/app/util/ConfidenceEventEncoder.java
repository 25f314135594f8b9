/*
 * Builds a field chain for the confidence event in the static initializer, on a singleton Encoder.
 * It starts from a descriptor named "confidence", adds "languageCode" through a FieldBuilder
 * tagged 1, and passes the result to addLastField with a FieldBuilder tagged 2.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptor;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class ConfidenceEventEncoder implements Encoder {

    public static final ConfidenceEventEncoder INSTANCE = new ConfidenceEventEncoder();

    static {
        // Each call takes the previous call's result, so these steps must stay in this order, with
        // tags rising by one.
        FieldDescriptor builder = Descriptors.builder("confidence");
        FieldBuilder modifier = new FieldBuilder(14, null);
        modifier.tag = 1;
        FieldDescriptor field = DescriptorBuilder.addField(modifier, builder, "languageCode");

        FieldBuilder modifier2 = new FieldBuilder(14, null);
        modifier2.tag = 2;
        DescriptorBuilder.addLastField(modifier2, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
