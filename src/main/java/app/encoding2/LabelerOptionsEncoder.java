/*
 * Declares the field layout for labeler options. The static block chains tag holders numbered 1, 2
 * and 3 across the names maxLabels, confidenceThreshold and customLocalModelOptions.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;
import holders.DescriptorChain;
import holders.TagHolder;

public final class LabelerOptionsEncoder implements Encoder {
    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    static {
        DescriptorBuilder descriptor = Descriptors.builder("maxLabels");
        // A fresh TagHolder is used per name, and its tag is set before it joins the chain.
        TagHolder tag = new TagHolder(15, null);
        tag.tag = 1;
        DescriptorBuilder descriptor2 = DescriptorChain.next(tag, descriptor, "confidenceThreshold");
        TagHolder tag2 = new TagHolder(15, null);
        tag2.tag = 2;
        DescriptorBuilder descriptor3 = DescriptorChain.next(tag2, descriptor2, "customLocalModelOptions");
        TagHolder tag3 = new TagHolder(15, null);
        tag3.tag = 3;
        // finish consumes the last tag and builder without adding a new name, ending the layout.
        DescriptorChain.finish(tag3, descriptor3);
    }

    @Override
    public final void encode(Object value, Object context) {
        a4.r_2.y(value);
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        throw null;
    }
}
