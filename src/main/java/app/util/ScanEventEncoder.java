/*
 * Exposes one shared encoder for a scan event, and its class loading registers a descriptor chain
 * naming callingSource, supportedFormats, durationMs and errorCode.
 */
package app.util;

import app.checks.Checks;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.schema.FieldSpec;

public final class ScanEventEncoder implements Encoder {

	public static final ScanEventEncoder INSTANCE = new ScanEventEncoder();

	static {
		// Each step pairs a new builder carrying the next ascending tag (1 to 3) with the spec
		// from the previous step and the next name. Finish closes the chain with the builder
		// tagged 4, so the four names and tags stay in one fixed order, and an inserted field
		// shifts the tags after it.
		FieldSpec callingSource = Descriptors.forName("callingSource");
		FieldBuilder fieldBuilder = new FieldBuilder(14, null);
		fieldBuilder.tag = 1;
		FieldSpec supportedFormats = DescriptorBuilder.chain(fieldBuilder, callingSource, "supportedFormats");
		FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
		fieldBuilder2.tag = 2;
		FieldSpec durationMs = DescriptorBuilder.chain(fieldBuilder2, supportedFormats, "durationMs");
		FieldBuilder fieldBuilder3 = new FieldBuilder(14, null);
		fieldBuilder3.tag = 3;
		FieldSpec errorCode = DescriptorBuilder.chain(fieldBuilder3, durationMs, "errorCode");
		FieldBuilder fieldBuilder4 = new FieldBuilder(14, null);
		fieldBuilder4.tag = 4;
		DescriptorBuilder.finish(fieldBuilder4, errorCode);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.verify(value);
		DataEncoderContext objectEncoderContext = (DataEncoderContext) context;
		throw null;
	}
}
