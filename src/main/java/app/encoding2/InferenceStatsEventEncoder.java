/*
 * A stateless Encoder singleton whose class initializer chains "logEventKey", "eventCount" and
 * "inferenceDurationStats" into descriptors, with tags 1 to 3 assigned in that order.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class InferenceStatsEventEncoder implements Encoder {
  public static final InferenceStatsEventEncoder INSTANCE = new InferenceStatsEventEncoder();

  static {

    FieldDescriptor eventField = Descriptors.of("logEventKey");
    FieldBuilder fb = new FieldBuilder(15, null);
    fb.tag = 1;
    // The builder with tag 1 is paired with the logEventKey descriptor; the result feeds the next
    // step.
    FieldDescriptor countField = DescriptorBuilder.addField(fb, eventField, "eventCount");

    FieldBuilder fb1 = new FieldBuilder(15, null);
    fb1.tag = 2;
    // Tag 2 with the eventCount descriptor.
    FieldDescriptor statsField = DescriptorBuilder.addField(fb1, countField, "inferenceDurationStats");

    FieldBuilder fb2 = new FieldBuilder(15, null);
    fb2.tag = 3;
    // Tag 3 closes the chain; no reference is kept.
    DescriptorBuilder.finish(fb2, statsField);
  }

  @Override
  public void encode(Object obj, Object ctx) {
    Preconditions.checkNotNull(obj);
    // A context of another type fails here with ClassCastException.
    DataEncoderContext context = (DataEncoderContext)ctx;
    throw null;
  }
}
