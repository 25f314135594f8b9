/*
 * Encoder whose static initializer chains two descriptors, "metric" with tag 1 and then "result"
 * with tag 2, ending with finishDescriptor. Its encode method requires a non-null object.
 */
package app.util;

import app.base.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

public final  class MetricResultEncoder implements Encoder {
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    @Override
    public final void encode(Object  obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor fieldDescriptor0 = Descriptors.named("metric");
        FieldBuilder fieldBuilder = new FieldBuilder(14, null);
        fieldBuilder.tag = 1;
        // The descriptor returned for "result" is the one the tag-2 builder finishes.
        FieldDescriptor fieldDescriptor1 = DescriptorBuilder.chainDescriptor(fieldBuilder, fieldDescriptor0, "result");
        FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
        fieldBuilder2.tag = 2;
        DescriptorBuilder.finishDescriptor(fieldBuilder2, fieldDescriptor1);
    }


}
