/*
 * Exposes one shared encoder for model information. Its class loading registers a descriptor chain
 * naming name, version, source, uri, hash, modelType, size, hasLabelMap and isManifestModel.
 */
package app.util;

import app.checks.Checks;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.schema.FieldSpec;

public final class ModelInfoEncoder implements Encoder {

	public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

	static {
		// The first name comes from Descriptors.forName. Each later step pairs a new builder
		// carrying the next ascending tag with the spec from the step before and the next field
		// name. Nine names and nine builders tagged 1 to 9 result, and finish closes the chain
		// with the ninth builder, so a field added in the middle changes the tag of every field
		// after it.
		FieldSpec name = Descriptors.forName("name");
		FieldBuilder fieldBuilder = new FieldBuilder(14, null);
		fieldBuilder.tag = 1;
		FieldSpec version = DescriptorBuilder.chain(fieldBuilder, name, "version");
		FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
		fieldBuilder2.tag = 2;
		FieldSpec source = DescriptorBuilder.chain(fieldBuilder2, version, "source");
		FieldBuilder fieldBuilder3 = new FieldBuilder(14, null);
		fieldBuilder3.tag = 3;
		FieldSpec uri = DescriptorBuilder.chain(fieldBuilder3, source, "uri");
		FieldBuilder fieldBuilder4 = new FieldBuilder(14, null);
		fieldBuilder4.tag = 4;
		FieldSpec hash = DescriptorBuilder.chain(fieldBuilder4, uri, "hash");
		FieldBuilder fieldBuilder5 = new FieldBuilder(14, null);
		fieldBuilder5.tag = 5;
		FieldSpec modelType = DescriptorBuilder.chain(fieldBuilder5, hash, "modelType");
		FieldBuilder fieldBuilder6 = new FieldBuilder(14, null);
		fieldBuilder6.tag = 6;
		FieldSpec size = DescriptorBuilder.chain(fieldBuilder6, modelType, "size");
		FieldBuilder fieldBuilder7 = new FieldBuilder(14, null);
		fieldBuilder7.tag = 7;
		FieldSpec hasLabelMap = DescriptorBuilder.chain(fieldBuilder7, size, "hasLabelMap");
		FieldBuilder fieldBuilder8 = new FieldBuilder(14, null);
		fieldBuilder8.tag = 8;
		FieldSpec isManifestModel = DescriptorBuilder.chain(fieldBuilder8, hasLabelMap, "isManifestModel");
		FieldBuilder fieldBuilder9 = new FieldBuilder(14, null);
		fieldBuilder9.tag = 9;
		DescriptorBuilder.finish(fieldBuilder9, isManifestModel);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.verify(value);
		DataEncoderContext objectEncoderContext = (DataEncoderContext) context;
		throw null;
	}
}
