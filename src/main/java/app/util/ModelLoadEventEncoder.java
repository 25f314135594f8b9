/*
 * Builds a five-field chain for the model load event in the static initializer, on a singleton
 * Encoder. Starting from "errorCode", it adds "isColdCall", "inputsFormats", "outputFormats" and
 * "options" with tags 1 to 4, then closes the chain with a tag-5 FieldBuilder through
 * addLastField.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptor;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class ModelLoadEventEncoder implements Encoder {
    public static final ModelLoadEventEncoder INSTANCE = new ModelLoadEventEncoder();

    static {
        // Each step is given the descriptor from the step before it, so inserting a field means
        // renumbering every later tag to keep them consecutive.
        FieldDescriptor builder = Descriptors.builder("errorCode");
        FieldBuilder modifier = new FieldBuilder(14, null);
        modifier.tag = 1;
        FieldDescriptor field = DescriptorBuilder.addField(modifier, builder, "isColdCall");

        FieldBuilder modifier2 = new FieldBuilder(14, null);
        modifier2.tag = 2;
        FieldDescriptor field2 = DescriptorBuilder.addField(modifier2, field, "inputsFormats");

        FieldBuilder modifier3 = new FieldBuilder(14, null);
        modifier3.tag = 3;
        FieldDescriptor field3 = DescriptorBuilder.addField(modifier3, field2, "outputFormats");

        FieldBuilder modifier4 = new FieldBuilder(14, null);
        modifier4.tag = 4;
        FieldDescriptor field4 = DescriptorBuilder.addField(modifier4, field3, "options");

        FieldBuilder modifier5 = new FieldBuilder(14, null);
        modifier5.tag = 5;
        DescriptorBuilder.addLastField(modifier5, field4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
