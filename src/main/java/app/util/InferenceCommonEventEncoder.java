/*
 * Exposes one shared encoder for a common inference event, and its class loading registers a
 * descriptor chain naming inferenceCommonLogEvent, imageInfo and detectorOptions.
 */
package app.util;

import app.checks.Checks;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.schema.FieldSpec;

public final class InferenceCommonEventEncoder implements Encoder {

	public static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();

	static {
		// The chain is built in order. Each step takes a fresh builder with the next tag (1, then
		// 2), the spec from the previous step and the next name, and finish closes it with the
		// builder tagged 3.
		FieldSpec inferenceCommonLogEvent = Descriptors.forName("inferenceCommonLogEvent");
		FieldBuilder fieldBuilder = new FieldBuilder(14, null);
		fieldBuilder.tag = 1;
		FieldSpec imageInfo = DescriptorBuilder.chain(fieldBuilder, inferenceCommonLogEvent, "imageInfo");
		FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
		fieldBuilder2.tag = 2;
		FieldSpec detectorOptions = DescriptorBuilder.chain(fieldBuilder2, imageInfo, "detectorOptions");
		FieldBuilder fieldBuilder3 = new FieldBuilder(14, null);
		fieldBuilder3.tag = 3;
		DescriptorBuilder.finish(fieldBuilder3, detectorOptions);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.verify(value);
		DataEncoderContext objectEncoderContext = (DataEncoderContext) context;
		throw null;
	}
}
