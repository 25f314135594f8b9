/*
 * Builds a field chain for the translation event in the static initializer, on a singleton
 * Encoder. Starting from "sourceLanguage", it adds "targetLanguage" with tag 1, then closes the
 * chain with a tag-2 FieldBuilder through addLastField.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptor;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class TranslationEventEncoder implements Encoder {

    public static final TranslationEventEncoder INSTANCE = new TranslationEventEncoder();

    static {
        // The addField result is what addLastField extends, so the two steps must stay in this
        // order.
        FieldDescriptor builder = Descriptors.builder("sourceLanguage");
        FieldBuilder modifier = new FieldBuilder(14, null);
        modifier.tag = 1;
        FieldDescriptor field = DescriptorBuilder.addField(modifier, builder, "targetLanguage");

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
