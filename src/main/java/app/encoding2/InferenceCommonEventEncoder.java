/*
 * A stateless Encoder singleton that builds a descriptor chain for "inferenceCommonLogEvent",
 * "options" and "imageInfo" when the class loads, passing each step's descriptor into the next.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class InferenceCommonEventEncoder implements Encoder {
  public static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();

  static {

    FieldDescriptor infField = Descriptors.of("inferenceCommonLogEvent");

    FieldBuilder fb = new FieldBuilder(15, null);
    fb.tag = 1;
    // Tag 1 with the starting descriptor; the returned descriptor is the input for tag 2.
    FieldDescriptor optionsField = DescriptorBuilder.addField(fb, infField, "options");

    FieldBuilder fb1 = new FieldBuilder(15, null);
    fb1.tag = 2;
    // Tag 2 extends the chain from the options descriptor.
    FieldDescriptor imageInfoField = DescriptorBuilder.addField(fb1, optionsField, "imageInfo");

    FieldBuilder fb2 = new FieldBuilder(15, null);
    fb2.tag = 3;
    // Tag 3 ends the chain; its result is discarded.
    DescriptorBuilder.finish(fb2, imageInfoField);
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // A null object is rejected before the context is cast.
    Preconditions.checkNotNull(obj);
    DataEncoderContext context = (DataEncoderContext) ctx;
    throw null;
  }
}
