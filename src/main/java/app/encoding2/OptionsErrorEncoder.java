/*
 * A stateless Encoder singleton whose class initializer chains "options", "eventType" and
 * "errorCode" into field descriptors. Each step passes a fresh builder with the next tag and the
 * previous descriptor.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class OptionsErrorEncoder implements Encoder {
    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    static {

        FieldDescriptor optionsField = Descriptors.of("options");
        FieldBuilder fb = new FieldBuilder(15, null);
        fb.tag = 1;
        // Tag 1 is paired with the options descriptor; the result is the input for the next call.
        FieldDescriptor typeField = DescriptorBuilder.addField(fb, optionsField, "eventType");

        FieldBuilder fb1 = new FieldBuilder(15, null);
        fb1.tag = 2;
        // Tag 2 continues from the eventType descriptor.
        FieldDescriptor codeField = DescriptorBuilder.addField(fb1, typeField, "errorCode");

        FieldBuilder fb2 = new FieldBuilder(15, null);
        fb2.tag = 3;
        // Tag 3 closes the chain from the errorCode descriptor.
        DescriptorBuilder.finish(fb2, codeField);
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A null object fails here, before the context is cast.
        Preconditions.checkNotNull(obj);
        DataEncoderContext context = (DataEncoderContext) ctx;
        throw null;
    }
}
