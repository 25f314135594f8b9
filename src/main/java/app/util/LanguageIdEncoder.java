/*
 * Encoder that creates its singleton on class load and declares four fields through one builder
 * chain: inferenceCommonLogEvent, options, identifyLanguageResult and
 * identifyPossibleLanguagesResult, tagged 1 to 4 in that order.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class LanguageIdEncoder implements Encoder {
   public static final LanguageIdEncoder instance;

   static {
      LanguageIdEncoder encoder = new LanguageIdEncoder();
      instance = encoder;
      FieldDescriptorBuilder inferenceCommonLogEvent = Descriptors.builder("inferenceCommonLogEvent");
      FieldBuilder inferenceCommonLogEventTag = new FieldBuilder(14, null);
      inferenceCommonLogEventTag.tag = 1;
      FieldDescriptorBuilder options = DescriptorBuilder.tagThenNext(inferenceCommonLogEventTag, inferenceCommonLogEvent, "options");
      FieldBuilder optionsTag = new FieldBuilder(14, null);
      optionsTag.tag = 2;
      // Each tagThenNext applies the pending tag to the previous builder and opens the next name;
      // the tags are set by hand, so their numbers must be kept in step with the chain order.
      FieldDescriptorBuilder identifyLanguageResult = DescriptorBuilder.tagThenNext(optionsTag, options, "identifyLanguageResult");
      FieldBuilder identifyLanguageResultTag = new FieldBuilder(14, null);
      identifyLanguageResultTag.tag = 3;
      FieldDescriptorBuilder identifyPossibleLanguagesResult = DescriptorBuilder.tagThenNext(identifyLanguageResultTag, identifyLanguageResult, "identifyPossibleLanguagesResult");
      FieldBuilder identifyPossibleLanguagesResultTag = new FieldBuilder(14, null);
      identifyPossibleLanguagesResultTag.tag = 4;
      // tagAndBuild closes the chain by tagging the last builder.
      DescriptorBuilder.tagAndBuild(identifyPossibleLanguagesResultTag, identifyPossibleLanguagesResult);
   }

   @Override
   public final void encode(Object value, Object context) {
      // The value is checked via Preconditions, then the context is cast to DataEncoderContext.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
