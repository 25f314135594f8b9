/*
 * Encoder whose static initializer builds a chain of three field descriptors:
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 in that order. Its encode
 * method requires a non-null object and casts the context.
 */
package app.util;

import app.base.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

public final class InferenceLogEventEncoder implements Encoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    @Override
    public final void encode(Object obj, Object object) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) object;
        throw null;
    }

    static {
        FieldDescriptor fieldDescriptor0 = Descriptors.named("inferenceCommonLogEvent");
        FieldBuilder fieldBuilder = new FieldBuilder(14,null);
        fieldBuilder.tag=1;
        // The descriptor returned here, for "options", is the one paired with the tag-2 builder,
        // so each link depends on the previous call.
        FieldDescriptor fieldDescriptor1 = DescriptorBuilder.chainDescriptor(fieldBuilder, fieldDescriptor0, "options");
        FieldBuilder fieldBuilder1 = new FieldBuilder(14,null);
        fieldBuilder1.tag=2;
        FieldDescriptor fieldDescriptor2 = DescriptorBuilder.chainDescriptor(fieldBuilder1, fieldDescriptor1, "imageInfo");
        FieldBuilder fieldBuilder2 = new FieldBuilder(14,null);
        fieldBuilder2.tag=3;
        DescriptorBuilder.finishDescriptor(fieldBuilder2, fieldDescriptor2);
    }
}
