/*
 * Exposes one shared encoder for a detection event, and its class loading registers that event's
 * descriptor chain with the fields errorCode, hasResult, isColdCall, imageInfo and
 * detectorOptions.
 */
package app.util;

import app.checks.Checks;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.schema.FieldSpec;

public final class DetectionEventEncoder2 implements Encoder {

	public static final DetectionEventEncoder2 INSTANCE = new DetectionEventEncoder2();

	static {
		// The first name comes from Descriptors.forName. Each later step pairs a new builder
		// carrying the next ascending tag with the spec from the step before and the next field
		// name. Five names and builders tagged 1 to 5 result, and finish closes the chain with the
		// fifth builder, so a field added in the middle shifts the tags of every field after it.
		FieldSpec errorCode = Descriptors.forName("errorCode");
		FieldBuilder fieldBuilder = new FieldBuilder(14, null);
		fieldBuilder.tag = 1;
		FieldSpec hasResult = DescriptorBuilder.chain(fieldBuilder, errorCode, "hasResult");
		FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
		fieldBuilder2.tag = 2;
		FieldSpec isColdCall = DescriptorBuilder.chain(fieldBuilder2, hasResult, "isColdCall");
		FieldBuilder fieldBuilder3 = new FieldBuilder(14, null);
		fieldBuilder3.tag = 3;
		FieldSpec imageInfo = DescriptorBuilder.chain(fieldBuilder3, isColdCall, "imageInfo");
		FieldBuilder fieldBuilder4 = new FieldBuilder(14, null);
		fieldBuilder4.tag = 4;
		FieldSpec detectorOptions = DescriptorBuilder.chain(fieldBuilder4, imageInfo, "detectorOptions");
		FieldBuilder fieldBuilder5 = new FieldBuilder(14, null);
		fieldBuilder5.tag = 5;
		DescriptorBuilder.finish(fieldBuilder5, detectorOptions);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.verify(value);
		DataEncoderContext objectEncoderContext = (DataEncoderContext) context;
		throw null;
	}
}
