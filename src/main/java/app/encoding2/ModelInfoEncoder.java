/*
 * Provides a shared encoder instance whose class initializer builds a nine-step descriptor chain.
 * The root is named name. It then chains, with tags 1 to 8 in order, version, source, uri, hash,
 * modelType, size, hasLabelMap and isManifestModel. A ninth builder tagged 9 is passed to
 * DescriptorBuilder.finish.
 */
package app.encoding2;

import app.checks.Preconditions;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.descriptors.FieldDescriptor;
import app.encoders.DataEncoderContext;
import app.encoders.Descriptors;
import app.encoders.Encoder;

public final class ModelInfoEncoder implements Encoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        FieldDescriptor nameDescriptor = Descriptors.named("name");
        // Each field repeats one pattern: a new FieldBuilder with the same arguments, a tag one
        // higher than the last, and chain with the previous descriptor and the new field name. To
        // insert a field, keep the tags consecutive and pass it the descriptor from the step
        // before.
        FieldBuilder descriptorBuilder = new FieldBuilder(15, null);
        descriptorBuilder.tag = 1;
        FieldDescriptor versionDescriptor = DescriptorBuilder.chain(descriptorBuilder, nameDescriptor, "version");
        FieldBuilder descriptorBuilder2 = new FieldBuilder(15, null);
        descriptorBuilder2.tag = 2;
        FieldDescriptor sourceDescriptor = DescriptorBuilder.chain(descriptorBuilder2, versionDescriptor, "source");
        FieldBuilder descriptorBuilder3 = new FieldBuilder(15, null);
        descriptorBuilder3.tag = 3;
        FieldDescriptor uriDescriptor = DescriptorBuilder.chain(descriptorBuilder3, sourceDescriptor, "uri");
        FieldBuilder descriptorBuilder4 = new FieldBuilder(15, null);
        descriptorBuilder4.tag = 4;
        FieldDescriptor hashDescriptor = DescriptorBuilder.chain(descriptorBuilder4, uriDescriptor, "hash");
        FieldBuilder descriptorBuilder5 = new FieldBuilder(15, null);
        descriptorBuilder5.tag = 5;
        FieldDescriptor modelTypeDescriptor = DescriptorBuilder.chain(descriptorBuilder5, hashDescriptor, "modelType");
        FieldBuilder descriptorBuilder6 = new FieldBuilder(15, null);
        descriptorBuilder6.tag = 6;
        FieldDescriptor sizeDescriptor = DescriptorBuilder.chain(descriptorBuilder6, modelTypeDescriptor, "size");
        FieldBuilder descriptorBuilder7 = new FieldBuilder(15, null);
        descriptorBuilder7.tag = 7;
        FieldDescriptor hasLabelMapDescriptor = DescriptorBuilder.chain(descriptorBuilder7, sizeDescriptor, "hasLabelMap");
        FieldBuilder descriptorBuilder8 = new FieldBuilder(15, null);
        descriptorBuilder8.tag = 8;
        FieldDescriptor isManifestModelDescriptor = DescriptorBuilder.chain(descriptorBuilder8, hasLabelMapDescriptor, "isManifestModel");
        FieldBuilder descriptorBuilder9 = new FieldBuilder(15, null);
        descriptorBuilder9.tag = 9;
        // The chain closes on isManifestModel. The tag-9 builder goes to finish and names no
        // further field.
        DescriptorBuilder.finish(descriptorBuilder9, isManifestModelDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is checked before the context cast. The second argument must be a
        // DataEncoderContext, or the cast throws ClassCastException.
        Preconditions.validate(obj);
        DataEncoderContext objectEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
