/*
 * A stateless Encoder singleton that builds a three-step descriptor chain from "logEventKey",
 * "eventCount" and "inferenceDurationStats". Each step passes a fresh builder with the next tag
 * and the previous descriptor.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class InferenceStatsLogEncoder implements Encoder {
    public static final InferenceStatsLogEncoder INSTANCE = new InferenceStatsLogEncoder();

    static {

        FieldDescriptor eventField = Descriptors.of("logEventKey");
        FieldBuilder fb = new FieldBuilder(15, null);
        fb.tag = 1;
        // Tag 1 goes with the starting descriptor; the returned descriptor drives the next call.
        FieldDescriptor countField = DescriptorBuilder.addField(fb, eventField, "eventCount");

        FieldBuilder fb2 = new FieldBuilder(15, null);
        fb2.tag = 2;
        // Tag 2 continues from the eventCount descriptor.
        FieldDescriptor statsField = DescriptorBuilder.addField(fb2, countField, "inferenceDurationStats");

        FieldBuilder fb3 = new FieldBuilder(15, null);
        fb3.tag = 3;
        // Tag 3 finishes the chain from the last descriptor.
        DescriptorBuilder.finish(fb3, statsField);
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A null object fails before the context cast.
        Preconditions.checkNotNull(obj);
        DataEncoderContext context = (DataEncoderContext) ctx;
        throw null;
    }
}
