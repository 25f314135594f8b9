/*
 * A stateless Encoder singleton that builds a two-step descriptor chain from "result" and "ok"
 * during class initialization.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class ResultEncoder implements Encoder {
  public static final ResultEncoder INSTANCE = new ResultEncoder();

  static {

    FieldDescriptor resultField = Descriptors.of("result");

    FieldBuilder fb = new FieldBuilder(15, null);
    fb.tag = 1;
    // Tag 1 is paired with the result descriptor; the returned descriptor feeds the final step.
    FieldDescriptor okField = DescriptorBuilder.addField(fb, resultField, "ok");

    FieldBuilder fb2 = new FieldBuilder(15, null);
    fb2.tag = 2;
    // Tag 2 closes the chain from the ok descriptor.
    DescriptorBuilder.finish(fb2, okField);
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // A null object is rejected before the context cast.
    Preconditions.checkNotNull(obj);
    DataEncoderContext context = (DataEncoderContext) ctx;
    throw null;
  }
}
