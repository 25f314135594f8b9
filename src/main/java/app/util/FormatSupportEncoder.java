/*
 * Exposes one shared encoder for format support data, and its class loading registers a descriptor
 * chain naming supportedFormats, durationMs and errorCode.
 */
package app.util;

import app.checks.Checks;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.schema.FieldSpec;

public final class FormatSupportEncoder implements Encoder {

	public static final FormatSupportEncoder INSTANCE = new FormatSupportEncoder();

	static {
		// Each step pairs a new builder carrying the next tag (1, then 2) with the spec returned
		// by the previous step and the next name. Finish then closes the chain with the builder
		// tagged 3, so the names and tags keep one fixed order.
		FieldSpec supportedFormats = Descriptors.forName("supportedFormats");
		FieldBuilder fieldBuilder = new FieldBuilder(14, null);
		fieldBuilder.tag = 1;
		FieldSpec durationMs = DescriptorBuilder.chain(fieldBuilder, supportedFormats, "durationMs");
		FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
		fieldBuilder2.tag = 2;
		FieldSpec errorCode = DescriptorBuilder.chain(fieldBuilder2, durationMs, "errorCode");
		FieldBuilder fieldBuilder3 = new FieldBuilder(14, null);
		fieldBuilder3.tag = 3;
		DescriptorBuilder.finish(fieldBuilder3, errorCode);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.verify(value);
		DataEncoderContext objectEncoderContext = (DataEncoderContext) context;
		throw null;
	}
}
