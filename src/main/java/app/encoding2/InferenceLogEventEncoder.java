/*
 * Declares the field layout for an inference log event. The static block chains tag holders
 * numbered 1, 2 and 3 across the names inferenceCommonLogEvent, options and imageInfo.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;
import holders.DescriptorChain;
import holders.TagHolder;

public final class InferenceLogEventEncoder implements Encoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        DescriptorBuilder descriptor = Descriptors.builder("inferenceCommonLogEvent");
        // Each name gets a fresh TagHolder whose tag is assigned before the holder is passed to
        // the chain.
        TagHolder tag = new TagHolder(15, null);
        tag.tag = 1;
        DescriptorBuilder descriptor2 = DescriptorChain.next(tag, descriptor, "options");
        TagHolder tag2 = new TagHolder(15, null);
        tag2.tag = 2;
        DescriptorBuilder descriptor3 = DescriptorChain.next(tag2, descriptor2, "imageInfo");
        TagHolder tag3 = new TagHolder(15, null);
        tag3.tag = 3;
        // The third tag is handed to finish, with no further name, to close the chain.
        DescriptorChain.finish(tag3, descriptor3);
    }

    @Override
    public final void encode(Object value, Object context) {
        a4.r_2.y(value);
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        throw null;
    }
}
