/*
 * A stateless Encoder singleton whose class initializer chains "modelType", "isDownloaded" and
 * "modelName" into field descriptors, with tags 1 to 3.
 */
package app.encoding2;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import encoding.DataEncoderContext;
import encoding.Descriptors;
import encoding.Encoder;
import fields.FieldDescriptor;

public final class ModelStateEncoder implements Encoder {
  public static final ModelStateEncoder INSTANCE = new ModelStateEncoder();

  static {

    FieldDescriptor typeField = Descriptors.of("modelType");

    FieldBuilder fb = new FieldBuilder(15, null);
    fb.tag = 1;
    // Tag 1 is paired with the modelType descriptor; the returned descriptor is the next step's
    // input.
    FieldDescriptor downloadedField = DescriptorBuilder.addField(fb, typeField, "isDownloaded");

    FieldBuilder fb1 = new FieldBuilder(15, null);
    fb1.tag = 2;
    // Tag 2 continues from the isDownloaded descriptor.
    FieldDescriptor nameField = DescriptorBuilder.addField(fb1, downloadedField, "modelName");

    FieldBuilder fb2 = new FieldBuilder(15, null);
    fb2.tag = 3;
    // Tag 3 closes the chain; its result is not stored.
    DescriptorBuilder.finish(fb2, nameField);
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // A null object is rejected before the context cast.
    Preconditions.checkNotNull(obj);
    DataEncoderContext context = (DataEncoderContext) ctx;
    throw null;
  }
}
