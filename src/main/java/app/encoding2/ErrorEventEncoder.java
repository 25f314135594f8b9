/*
 * A stateless Encoder singleton whose class initializer chains five field names, from errorCode
 * through options, into descriptors. Each step hands a fresh builder with the next tag and the
 * previous descriptor to DescriptorBuilder, so the five steps depend on one another in order.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class ErrorEventEncoder implements Encoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {

        FieldDescriptor errorField = Descriptors.of("errorCode");
        FieldBuilder fb = new FieldBuilder(15, null);
        fb.tag = 1;
        // Tag 1 is paired with the starting errorCode descriptor; the result becomes the input for
        // the next step.
        FieldDescriptor coldCallField = DescriptorBuilder.addField(fb, errorField, "isColdCall");

        FieldBuilder fb1 = new FieldBuilder(15, null);
        fb1.tag = 2;
        FieldDescriptor inputsField = DescriptorBuilder.addField(fb1, coldCallField, "inputsFormats");

        FieldBuilder fb2 = new FieldBuilder(15, null);
        fb2.tag = 3;
        FieldDescriptor outputsField = DescriptorBuilder.addField(fb2, inputsField, "outputFormats");

        FieldBuilder fb3 = new FieldBuilder(15, null);
        fb3.tag = 4;
        // Tags keep rising by one per step: 3 for outputFormats, 4 here.
        FieldDescriptor optionsField = DescriptorBuilder.addField(fb3, outputsField, "options");

        FieldBuilder fb4 = new FieldBuilder(15, null);
        fb4.tag = 5;
        // Tag 5 and the last descriptor finish the chain; nothing is returned for later use.
        DescriptorBuilder.finish(fb4, optionsField);
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // The null check runs before the context cast, so a null object is reported first.
        Preconditions.checkNotNull(obj);
        DataEncoderContext context = (DataEncoderContext) ctx;
        throw null;
    }
}
