/*
 * Encoder whose static initializer chains three field descriptors: modelType, isDownloaded and
 * modelName, tagged 1, 2 and 3. Its encode method requires a non-null object and casts the
 * context.
 */
package app.util;

import app.base.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.fields.FieldDescriptor;

public final class ModelTypeEncoder implements Encoder {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor fieldDescriptor0 = Descriptors.named("modelType");
        FieldBuilder fieldBuilder = new FieldBuilder(14, null);
        fieldBuilder.tag = 1;
        // Each chainDescriptor call takes the previous descriptor and names the next field, so
        // reordering these calls would shift which tag goes with which name.
        FieldDescriptor fieldDescriptor1 = DescriptorBuilder.chainDescriptor(fieldBuilder, fieldDescriptor0, "isDownloaded");
        FieldBuilder fieldBuilder1 = new FieldBuilder(14, null);
        fieldBuilder1.tag = 2;
        FieldDescriptor fieldDescriptor2 = DescriptorBuilder.chainDescriptor(fieldBuilder1, fieldDescriptor1, "modelName");
        FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
        fieldBuilder2.tag = 3;
        DescriptorBuilder.finishDescriptor(fieldBuilder2, fieldDescriptor2);
    }
}
