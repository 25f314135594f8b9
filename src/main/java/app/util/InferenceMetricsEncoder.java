package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

import java.io.IOException;

/**
 * Writes an InferenceMetrics object into a DataEncoderContext as three fields, using descriptors
 * built once in the static initializer. Each descriptor couples a field name with a FieldBuilder
 * tag: logEventKey 1, eventCount 2, inferenceDurationStats 3.
 */
public final class InferenceMetricsEncoder implements Encoder {
    public static final InferenceMetricsEncoder INSTANCE = new InferenceMetricsEncoder();
    /**
     * Assigned only in the static block below, which finishes before any caller outside the class
     * can invoke encode.
     */
    public static final Descriptors LOG_EVENT_KEY_DESCRIPTOR;
    public static final Descriptors EVENT_COUNT_DESCRIPTOR;
    public static final Descriptors INFERENCE_DURATION_STATS_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException for other argument types; the fields are then added
        // in tag order.
        InferenceMetrics inferenceMetrics = (InferenceMetrics) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(LOG_EVENT_KEY_DESCRIPTOR, inferenceMetrics.logEventKey);
        dataEncoderContext.add(EVENT_COUNT_DESCRIPTOR, inferenceMetrics.eventCount);
        dataEncoderContext.add(INFERENCE_DURATION_STATS_DESCRIPTOR, inferenceMetrics.inferenceDurationStats);
    }

    static {
        FieldDescriptor logEventKeyField = Descriptors.named("logEventKey");
        FieldBuilder fieldBuilder = new FieldBuilder(14, null);
        fieldBuilder.tag = 1;
        // buildDescriptor's result is kept in a field for encode to use.
        LOG_EVENT_KEY_DESCRIPTOR = DescriptorBuilder.buildDescriptor(fieldBuilder, logEventKeyField);
        FieldDescriptor fieldDescriptor0 = Descriptors.named("eventCount");
        FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
        fieldBuilder2.tag = 2;
        EVENT_COUNT_DESCRIPTOR = DescriptorBuilder.buildDescriptor(fieldBuilder2, fieldDescriptor0);
        FieldDescriptor fieldDescriptor1 = Descriptors.named("inferenceDurationStats");
        FieldBuilder fieldBuilder3 = new FieldBuilder(14, null);
        fieldBuilder3.tag = 3;
        INFERENCE_DURATION_STATS_DESCRIPTOR = DescriptorBuilder.buildDescriptor(fieldBuilder3, fieldDescriptor1);
    }
}
