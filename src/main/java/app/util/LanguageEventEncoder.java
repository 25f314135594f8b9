/*
 * Encoder that creates its shared instance at class load and then declares language as field 1 and
 * inferenceCommonLogEvent as field 2 through a descriptor builder chain.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class LanguageEventEncoder implements Encoder {
   public static final LanguageEventEncoder instance;

   static {
      LanguageEventEncoder encoder = new LanguageEventEncoder();
      instance = encoder;
      FieldDescriptorBuilder language = Descriptors.builder("language");
      FieldBuilder languageTag = new FieldBuilder(14, null);
      languageTag.tag = 1;
      // The tag made on the previous lines is applied to language here, while the builder for the
      // next name is opened.
      FieldDescriptorBuilder inferenceCommonLogEvent = DescriptorBuilder.tagThenNext(languageTag, language, "inferenceCommonLogEvent");
      FieldBuilder inferenceCommonLogEventTag = new FieldBuilder(14, null);
      inferenceCommonLogEventTag.tag = 2;
      DescriptorBuilder.tagAndBuild(inferenceCommonLogEventTag, inferenceCommonLogEvent);
   }

   @Override
   public final void encode(Object value, Object context) {
      // The value is checked via Preconditions first, then the context is cast to
      // DataEncoderContext.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
