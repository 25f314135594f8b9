/*
 * Exposes one shared encoder instance whose class setup chains field descriptors under the root
 * name detectorOptions; encode checks its arguments and then throws without writing anything.
 */
package app.util;

import app.checks.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

public final class DetectorOptionsEncoder3 implements Encoder {
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        FieldDescriptor detectorOptions = Descriptors.of("detectorOptions");
        // The builder tagged 1 adds errorCode; the one tagged 2 finishes the chain.
        FieldBuilder first = new FieldBuilder(14, null);
        first.tag = 1;
        FieldDescriptor errorCode = DescriptorBuilder.field(first, detectorOptions, "errorCode");
        FieldBuilder second = new FieldBuilder(14, null);
        second.tag = 2;
        DescriptorBuilder.build(second, errorCode);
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
