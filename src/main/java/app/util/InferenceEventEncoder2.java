/*
 * Exposes one shared encoder for an inference event, and its class loading registers a descriptor
 * chain naming logEventKey, eventCount and inferenceDurationStats.
 */
package app.util;

import app.checks.Checks;
import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import app.encoding.DataEncoderContext;
import app.encoding.Descriptors;
import app.encoding.Encoder;
import app.schema.FieldSpec;

public final class InferenceEventEncoder2 implements Encoder {

	public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

	static {
		// Each step pairs a new builder carrying the next tag (1, then 2) with the spec from the
		// step before and the next name. Finish closes the chain with the builder tagged 3, so
		// reordering names also changes which tag each one gets.
		FieldSpec logEventKey = Descriptors.forName("logEventKey");
		FieldBuilder fieldBuilder = new FieldBuilder(14, null);
		fieldBuilder.tag = 1;
		FieldSpec eventCount = DescriptorBuilder.chain(fieldBuilder, logEventKey, "eventCount");
		FieldBuilder fieldBuilder2 = new FieldBuilder(14, null);
		fieldBuilder2.tag = 2;
		FieldSpec inferenceDurationStats = DescriptorBuilder.chain(fieldBuilder2, eventCount, "inferenceDurationStats");
		FieldBuilder fieldBuilder3 = new FieldBuilder(14, null);
		fieldBuilder3.tag = 3;
		DescriptorBuilder.finish(fieldBuilder3, inferenceDurationStats);
	}

	@Override
	public final void encode(Object value, Object context) {
		Checks.verify(value);
		DataEncoderContext objectEncoderContext = (DataEncoderContext) context;
		throw null;
	}
}
