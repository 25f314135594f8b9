/*
 * Encoder that builds its singleton at class load and then declares logEventKey, eventCount and
 * inferenceDurationStats as fields 1, 2 and 3 through a chained descriptor builder.
 */
package app.util;

import app.core.DescriptorBuilder;
import app.core.FieldBuilder;
import checks.Preconditions;
import descriptors.FieldDescriptorBuilder;
import encoders.DataEncoderContext;
import encoders.Descriptors;
import encoders.Encoder;

public final class LogEventEncoder implements Encoder {
   public static final LogEventEncoder instance;

   static {
      LogEventEncoder encoder = new LogEventEncoder();
      instance = encoder;
      FieldDescriptorBuilder logEventKey = Descriptors.builder("logEventKey");
      FieldBuilder logEventKeyTag = new FieldBuilder(14, null);
      logEventKeyTag.tag = 1;
      // tagThenNext applies logEventKey's tag and opens the builder for eventCount; the same
      // pattern repeats for each later name.
      FieldDescriptorBuilder eventCount = DescriptorBuilder.tagThenNext(logEventKeyTag, logEventKey, "eventCount");
      FieldBuilder eventCountTag = new FieldBuilder(14, null);
      eventCountTag.tag = 2;
      FieldDescriptorBuilder inferenceDurationStats = DescriptorBuilder.tagThenNext(eventCountTag, eventCount, "inferenceDurationStats");
      FieldBuilder inferenceDurationStatsTag = new FieldBuilder(14, null);
      inferenceDurationStatsTag.tag = 3;
      DescriptorBuilder.tagAndBuild(inferenceDurationStatsTag, inferenceDurationStats);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Checks the value through Preconditions, then casts the context to DataEncoderContext.
      Preconditions.check(value);
      DataEncoderContext encoderContext = (DataEncoderContext)context;
      throw null;
   }
}
