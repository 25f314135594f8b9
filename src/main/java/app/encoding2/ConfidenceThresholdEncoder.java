/*
 * A stateless Encoder singleton whose class initializer builds a field descriptor chain for three
 * confidence-threshold names, and whose encode method starts by checking its arguments.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class ConfidenceThresholdEncoder implements Encoder {
    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();

    static {

        // The chain starts from a plain descriptor for the first name; each later call takes the
        // descriptor returned by the step before, which fixes the order of these calls.
        FieldDescriptor identifyField = Descriptors.of("identifyLanguageConfidenceThreshold");
        FieldBuilder fb = new FieldBuilder(15, null);
        // Each step gets a fresh builder, and the tags rise 1, 2, 3 along the chain.
        fb.tag = 1;
        FieldDescriptor allLanguagesField = DescriptorBuilder.addField(fb, identifyField, "identifyAllLanguagesConfidenceThreshold");

        FieldBuilder fb1 = new FieldBuilder(15, null);
        fb1.tag = 2;
        FieldDescriptor threshold = DescriptorBuilder.addField(fb1, allLanguagesField, "confidenceThreshold");

        FieldBuilder fb2 = new FieldBuilder(15, null);
        fb2.tag = 3;
        // finish receives the last descriptor with tag 3 and closes the chain; its result is not
        // kept.
        DescriptorBuilder.finish(fb2, threshold);
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A null object fails here, before the context is cast.
        Preconditions.checkNotNull(obj);
        DataEncoderContext context = (DataEncoderContext) ctx;
        throw null;
    }
}
