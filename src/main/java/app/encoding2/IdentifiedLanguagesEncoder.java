/*
 * A stateless Encoder singleton that builds a one-name descriptor chain for "identifiedLanguages".
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class IdentifiedLanguagesEncoder implements Encoder {
  public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

  static {

    // This is the only name, so no addField step is needed.
    FieldDescriptor identifiedField = Descriptors.of("identifiedLanguages");

    FieldBuilder fb = new FieldBuilder(15, null);
    fb.tag = 1;
    // The chain is finished straight away, with tag 1 and the starting descriptor.
    DescriptorBuilder.finish(fb, identifiedField);
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // A null object is rejected before the context cast.
    Preconditions.checkNotNull(obj);
    DataEncoderContext context = (DataEncoderContext) ctx;
    throw null;
  }
}
