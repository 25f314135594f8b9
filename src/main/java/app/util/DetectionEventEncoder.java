/*
 * Encoder whose static initializer declares a four-field descriptor chain in which errorCode,
 * isColdCall, imageInfo and options receive tags 1 to 4 in that order. The singleton instance is
 * created before the descriptors are built.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class DetectionEventEncoder implements Encoder {
   public static final DetectionEventEncoder instance;

   static {
      DetectionEventEncoder encoder = new DetectionEventEncoder();
      instance = encoder;
      FieldDescriptorBuilder errorCode = Descriptors.builder("errorCode");
      FieldBuilder errorCodeTag = new FieldBuilder(14, null);
      errorCodeTag.tag = 1;
      // tagThenNext applies the finished tag to the previous builder and starts the builder for
      // the next field name, so each name's tag is set one step later in the chain.
      FieldDescriptorBuilder isColdCall = DescriptorBuilder.tagThenNext(errorCodeTag, errorCode, "isColdCall");
      FieldBuilder isColdCallTag = new FieldBuilder(14, null);
      isColdCallTag.tag = 2;
      FieldDescriptorBuilder imageInfo = DescriptorBuilder.tagThenNext(isColdCallTag, isColdCall, "imageInfo");
      FieldBuilder imageInfoTag = new FieldBuilder(14, null);
      imageInfoTag.tag = 3;
      FieldDescriptorBuilder options = DescriptorBuilder.tagThenNext(imageInfoTag, imageInfo, "options");
      FieldBuilder optionsTag = new FieldBuilder(14, null);
      optionsTag.tag = 4;
      DescriptorBuilder.tagAndBuild(optionsTag, options);
   }

   @Override
   public final void encode(Object value, Object context) {
      // The value is checked through Preconditions before the context cast.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
