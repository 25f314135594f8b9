/*
 * Encoder that, on class load, creates its singleton and declares two fields: language with tag 1
 * and errorCode with tag 2.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class LanguageEncoder implements Encoder {
   public static final LanguageEncoder instance;

   static {
      LanguageEncoder encoder = new LanguageEncoder();
      instance = encoder;
      FieldDescriptorBuilder language = Descriptors.builder("language");
      FieldBuilder languageTag = new FieldBuilder(14, null);
      languageTag.tag = 1;
      FieldDescriptorBuilder errorCode = DescriptorBuilder.tagThenNext(languageTag, language, "errorCode");
      FieldBuilder errorCodeTag = new FieldBuilder(14, null);
      errorCodeTag.tag = 2;
      // tagAndBuild tags and finishes the last builder in the chain, errorCode here.
      DescriptorBuilder.tagAndBuild(errorCodeTag, errorCode);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Checks the value via Preconditions before casting the context to DataEncoderContext.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
