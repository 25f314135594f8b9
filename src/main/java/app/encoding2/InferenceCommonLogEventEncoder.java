/*
 * Provides a shared encoder instance whose class initializer builds a chain of field descriptors.
 * The chain starts from a root named inferenceCommonLogEvent, then adds options and imageInfo,
 * each linked through a FieldBuilder tagged 1, 2 and 3 in turn. DescriptorBuilder.finish closes
 * the chain on the imageInfo descriptor.
 */
package app.encoding2;

import app.checks.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.descriptors.FieldDescriptor;
import app.encoders.DataEncoderContext;
import app.encoders.Descriptors;
import app.encoders.Encoder;

public final class InferenceCommonLogEventEncoder implements Encoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        FieldDescriptor eventDescriptor = Descriptors.named("inferenceCommonLogEvent");
        // Every builder is created with the same arguments and differs only in its tag, which
        // counts up from 1 in chain order.
        FieldBuilder descriptorBuilder = new FieldBuilder(15, null);
        descriptorBuilder.tag = 1;
        FieldDescriptor optionsDescriptor = DescriptorBuilder.chain(descriptorBuilder, eventDescriptor, "options");
        FieldBuilder descriptorBuilder2 = new FieldBuilder(15, null);
        descriptorBuilder2.tag = 2;
        FieldDescriptor imageInfoDescriptor = DescriptorBuilder.chain(descriptorBuilder2, optionsDescriptor, "imageInfo");
        FieldBuilder descriptorBuilder3 = new FieldBuilder(15, null);
        descriptorBuilder3.tag = 3;
        // The third builder goes to finish rather than chain, with imageInfo as the last
        // descriptor.
        DescriptorBuilder.finish(descriptorBuilder3, imageInfoDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is validated first. The second argument must be a DataEncoderContext, or the
        // cast throws ClassCastException.
        Preconditions.validate(obj);
        DataEncoderContext objectEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
