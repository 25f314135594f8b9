/*
 * A stateless Encoder singleton whose class initializer chains "numSamples", "errorCode" and
 * "metricResults" into descriptors, with tags 1 to 3.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class SampleMetricsEncoder implements Encoder {
    public static final SampleMetricsEncoder INSTANCE = new SampleMetricsEncoder();

    static {

        FieldDescriptor numsamplesField = Descriptors.of("numSamples");
        FieldBuilder fb = new FieldBuilder(15, null);
        fb.tag = 1;
        // Tag 1 goes with the numSamples descriptor; the returned descriptor is the next step's
        // input.
        FieldDescriptor errorCode = DescriptorBuilder.addField(fb, numsamplesField, "errorCode");

        FieldBuilder fb1 = new FieldBuilder(15, null);
        fb1.tag = 2;
        // Tag 2 continues from the errorCode descriptor.
        FieldDescriptor metricResults = DescriptorBuilder.addField(fb1, errorCode, "metricResults");

        FieldBuilder fb2 = new FieldBuilder(15, null);
        fb2.tag = 3;
        // Tag 3 finishes the chain; its result is not kept.
        DescriptorBuilder.finish(fb2, metricResults);
    }

    @Override
    public void encode(Object obj, Object ctx) {
        Preconditions.checkNotNull(obj);
        // A context of any other type fails here with ClassCastException.
        DataEncoderContext context = (DataEncoderContext) ctx;
        throw null;
    }
}
