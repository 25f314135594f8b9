/*
 * Exposes one shared encoder instance whose class setup chains field descriptors under the root
 * name logEventKey; encode checks its arguments and then throws instead of writing anything.
 */
package app.util;

import app.checks.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

public final class InferenceStatsEncoder implements Encoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        FieldDescriptor logEventKey = Descriptors.of("logEventKey");
        // Each step passes the descriptor built so far plus a new name, eventCount and then
        // inferenceDurationStats, with tags 1, 2 and 3 set in that order.
        FieldBuilder first = new FieldBuilder(14, null);
        first.tag = 1;
        FieldDescriptor eventCount = DescriptorBuilder.field(first, logEventKey, "eventCount");
        FieldBuilder second = new FieldBuilder(14, null);
        second.tag = 2;
        FieldDescriptor inferenceDurationStats = DescriptorBuilder.field(second, eventCount, "inferenceDurationStats");
        FieldBuilder third = new FieldBuilder(14, null);
        third.tag = 3;
        DescriptorBuilder.build(third, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        // Another context type fails this cast with ClassCastException; otherwise the throw raises
        // NullPointerException.
        DataEncoderContext context = (DataEncoderContext) encoderContext;
        // Always throws; no encoding is performed.
        throw null;
    }
}
