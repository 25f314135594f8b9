/*
 * Encoder whose static initializer creates the shared instance and then chains the field
 * descriptors detectorOptions, eventType and errorCode with tags 1, 2 and 3 in that order.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class DetectorOptionsEncoder implements Encoder {
   public static final DetectorOptionsEncoder instance;

   static {
      DetectorOptionsEncoder encoder = new DetectorOptionsEncoder();
      instance = encoder;
      FieldDescriptorBuilder detectorOptions = Descriptors.builder("detectorOptions");
      FieldBuilder detectorOptionsTag = new FieldBuilder(14, null);
      detectorOptionsTag.tag = 1;
      FieldDescriptorBuilder eventType = DescriptorBuilder.tagThenNext(detectorOptionsTag, detectorOptions, "eventType");
      FieldBuilder eventTypeTag = new FieldBuilder(14, null);
      eventTypeTag.tag = 2;
      FieldDescriptorBuilder errorCode = DescriptorBuilder.tagThenNext(eventTypeTag, eventType, "errorCode");
      FieldBuilder errorCodeTag = new FieldBuilder(14, null);
      errorCodeTag.tag = 3;
      // tagAndBuild closes the chain by tagging the last builder; reordering the calls would shift
      // which name gets which tag.
      DescriptorBuilder.tagAndBuild(errorCodeTag, errorCode);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Checks the value through Preconditions first, then treats the context as a
      // DataEncoderContext; any other context type fails the cast.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
