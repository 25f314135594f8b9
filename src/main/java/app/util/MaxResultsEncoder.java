/*
 * Encoder that creates its shared instance at class load and declares two fields, maxResults
 * tagged 1 and modelType tagged 2.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class MaxResultsEncoder implements Encoder {
   public static final MaxResultsEncoder instance;

   static {
      MaxResultsEncoder encoder = new MaxResultsEncoder();
      instance = encoder;
      FieldDescriptorBuilder maxResults = Descriptors.builder("maxResults");
      FieldBuilder maxResultsTag = new FieldBuilder(14, null);
      maxResultsTag.tag = 1;
      // Applies tag 1 to maxResults and opens the modelType builder, which tagAndBuild tags and
      // closes below.
      FieldDescriptorBuilder modelType = DescriptorBuilder.tagThenNext(maxResultsTag, maxResults, "modelType");
      FieldBuilder modelTypeTag = new FieldBuilder(14, null);
      modelTypeTag.tag = 2;
      DescriptorBuilder.tagAndBuild(modelTypeTag, modelType);
   }

   @Override
   public final void encode(Object value, Object context) {
      // The value passes Preconditions.check before the context is cast to DataEncoderContext.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
