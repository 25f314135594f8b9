/*
 * Declares a two-entry field layout. Tag holders numbered 1 and 2 are chained across the names
 * maxResults and modelType.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;
import holders.DescriptorChain;
import holders.TagHolder;

public final class ModelOptionsEncoder implements Encoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        DescriptorBuilder descriptor = Descriptors.builder("maxResults");
        // Each tag is assigned on its own holder before that holder is chained.
        TagHolder tag = new TagHolder(15, null);
        tag.tag = 1;
        DescriptorBuilder descriptor2 = DescriptorChain.next(tag, descriptor, "modelType");
        TagHolder tag2 = new TagHolder(15, null);
        tag2.tag = 2;
        // The chain closes after tag 2 without another name.
        DescriptorChain.finish(tag2, descriptor2);
    }

    @Override
    public final void encode(Object value, Object context) {
        a4.r_2.y(value);
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        throw null;
    }
}
