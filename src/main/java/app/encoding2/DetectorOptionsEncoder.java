/*
 * A stateless Encoder singleton that builds a two-step descriptor chain from "detectorOptions" and
 * "errorCode" when the class is initialized.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class DetectorOptionsEncoder implements Encoder {

    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        FieldDescriptor detectorField = Descriptors.of("detectorOptions");
        FieldBuilder field = new FieldBuilder(15, null);
        field.tag = 1;
        // The builder carrying tag 1 is passed together with the first descriptor, and the
        // returned descriptor feeds the final step.
        FieldDescriptor errorCodeField = DescriptorBuilder.addField(field, detectorField, "errorCode");

        FieldBuilder field2 = new FieldBuilder(15, null);
        field2.tag = 2;
        // Tag 2 and the errorCode descriptor close the chain.
        DescriptorBuilder.finish(field2, errorCodeField);
    }

    @Override
    public void encode(Object obj, Object ctx) {
        Preconditions.checkNotNull(obj);
        // A context of any other type fails this cast with ClassCastException.
        DataEncoderContext context = (DataEncoderContext) ctx;
        throw null;
    }
}
