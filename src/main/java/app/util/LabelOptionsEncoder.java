/*
 * Encoder whose static initializer creates the singleton and declares the fields maxLabels,
 * confidenceThreshold and customLocalModelOptions with tags 1, 2 and 3, in the order the builders
 * are chained.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class LabelOptionsEncoder implements Encoder {
   public static final LabelOptionsEncoder instance;

   static {
      LabelOptionsEncoder encoder = new LabelOptionsEncoder();
      instance = encoder;
      FieldDescriptorBuilder maxLabels = Descriptors.builder("maxLabels");
      FieldBuilder maxLabelsTag = new FieldBuilder(14, null);
      maxLabelsTag.tag = 1;
      // tagThenNext assigns the tag to the builder passed in and returns the builder for the next
      // name, which gets its own tag on the following lines.
      FieldDescriptorBuilder confidenceThreshold = DescriptorBuilder.tagThenNext(maxLabelsTag, maxLabels, "confidenceThreshold");
      FieldBuilder confidenceThresholdTag = new FieldBuilder(14, null);
      confidenceThresholdTag.tag = 2;
      FieldDescriptorBuilder customLocalModelOptions = DescriptorBuilder.tagThenNext(confidenceThresholdTag, confidenceThreshold, "customLocalModelOptions");
      FieldBuilder customLocalModelOptionsTag = new FieldBuilder(14, null);
      customLocalModelOptionsTag.tag = 3;
      DescriptorBuilder.tagAndBuild(customLocalModelOptionsTag, customLocalModelOptions);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Checks the value through Preconditions, then casts the context to DataEncoderContext.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
