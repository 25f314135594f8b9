/*
 * Encoder whose static initializer makes the shared instance and declares three fields,
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 in declaration order.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class InferenceEventEncoder implements Encoder {
   public static final InferenceEventEncoder instance;

   static {
      InferenceEventEncoder encoder = new InferenceEventEncoder();
      instance = encoder;
      FieldDescriptorBuilder inferenceCommonLogEvent = Descriptors.builder("inferenceCommonLogEvent");
      FieldBuilder inferenceCommonLogEventTag = new FieldBuilder(14, null);
      inferenceCommonLogEventTag.tag = 1;
      // Each tagThenNext call finishes the previous name with its tag and opens the next name, so
      // tag numbers follow the chain order.
      FieldDescriptorBuilder options = DescriptorBuilder.tagThenNext(inferenceCommonLogEventTag, inferenceCommonLogEvent, "options");
      FieldBuilder optionsTag = new FieldBuilder(14, null);
      optionsTag.tag = 2;
      FieldDescriptorBuilder imageInfo = DescriptorBuilder.tagThenNext(optionsTag, options, "imageInfo");
      FieldBuilder imageInfoTag = new FieldBuilder(14, null);
      imageInfoTag.tag = 3;
      DescriptorBuilder.tagAndBuild(imageInfoTag, imageInfo);
   }

   @Override
   public final void encode(Object value, Object context) {
      // The value is checked via Preconditions before the context is cast to DataEncoderContext.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
