/*
 * Builds a one-step field chain in the static initializer, on a singleton Encoder. A descriptor
 * named "identifiedLanguage" is closed at once through addLastField with a FieldBuilder tagged 1.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptor;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class IdentifiedLanguageEventEncoder implements Encoder {

    public static final IdentifiedLanguageEventEncoder INSTANCE = new IdentifiedLanguageEventEncoder();

    static {
        // With a single field there is no addField step, so addLastField receives the starting
        // descriptor directly.
        FieldDescriptor builder = Descriptors.builder("identifiedLanguage");
        FieldBuilder modifier = new FieldBuilder(14, null);
        modifier.tag = 1;
        DescriptorBuilder.addLastField(modifier, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
