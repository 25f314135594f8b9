/*
 * Encoder singleton whose static block describes two fields in order, errorSpace with tag 1 and
 * errorCode with tag 2.
 */
package app.util;

import app.checks.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.descriptors.FieldDescriptor;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;

public final class ErrorSpaceEncoder implements Encoder {
    public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    static {
        FieldDescriptor errorSpaceDescriptor = Descriptors.of("errorSpace");
        FieldBuilder errorSpaceBuilder = new FieldBuilder(14, null);
        errorSpaceBuilder.tag = 1;
        // applyTagAndCreate tags the errorSpace descriptor and returns the descriptor for
        // errorCode, which the second builder then tags.
        FieldDescriptor errorCodeDescriptor = DescriptorBuilder.applyTagAndCreate(errorSpaceBuilder, errorSpaceDescriptor, "errorCode");
        FieldBuilder errorCodeBuilder = new FieldBuilder(14, null);
        // Tag 2 keeps errorCode distinct from errorSpace, which has tag 1.
        errorCodeBuilder.tag = 2;
        DescriptorBuilder.applyTag(errorCodeBuilder, errorCodeDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        DataEncoderContext context = (DataEncoderContext) obj2;
        throw null;
    }
}
