/*
 * Exposes one shared encoder instance whose class setup chains field descriptors under the root
 * name detectorMode; encode checks its arguments and then throws instead of writing anything.
 */
package app.util;

import app.checks.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

public final class DetectorModeEncoder implements Encoder {
    public static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();

    static {
        FieldDescriptor detectorMode = Descriptors.of("detectorMode");
        // Each step passes the descriptor built so far plus a new name, with tags 1, 2 and 3 set
        // in that order before use.
        FieldBuilder first = new FieldBuilder(14, null);
        first.tag = 1;
        FieldDescriptor streamModeSmoothingRatio = DescriptorBuilder.field(first, detectorMode, "streamModeSmoothingRatio");
        FieldBuilder second = new FieldBuilder(14, null);
        second.tag = 2;
        FieldDescriptor rawSizeMaskEnabled = DescriptorBuilder.field(second, streamModeSmoothingRatio, "rawSizeMaskEnabled");
        FieldBuilder third = new FieldBuilder(14, null);
        third.tag = 3;
        DescriptorBuilder.build(third, rawSizeMaskEnabled);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        Preconditions.checkNotNull(value);
        // Another context type fails this cast with ClassCastException; otherwise the throw below
        // raises NullPointerException.
        DataEncoderContext context = (DataEncoderContext) encoderContext;
        // Always throws; no encoding is performed.
        throw null;
    }
}
