/*
 * Encoder singleton that, in its static block, describes one field named errorCode with tag 1.
 */
package app.util;

import app.checks.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.descriptors.FieldDescriptor;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;

public final class ErrorCodeEncoder implements Encoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldDescriptor descriptor = Descriptors.of("errorCode");
        // The builder is created with 14 and null. Its tag is set before applyTag attaches it to
        // the descriptor, so the order of these steps matters.
        FieldBuilder builder = new FieldBuilder(14, null);
        builder.tag = 1;
        DescriptorBuilder.applyTag(builder, descriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The object is checked first, and the second argument is cast to DataEncoderContext
        // before anything else runs.
        Preconditions.check(obj);
        DataEncoderContext context = (DataEncoderContext) obj2;
        throw null;
    }
}
