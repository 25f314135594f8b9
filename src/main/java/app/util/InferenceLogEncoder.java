/*
 * Singleton Encoder for an inferenceCommonLogEvent message: the static block chains descriptors
 * for the event, options and imageInfo, passing each returned descriptor into the next
 * DescriptorChain call with tags 1, 2 and 3 in order. encode rejects a null value and casts its
 * second argument to DataEncoderContext, so another type throws ClassCastException.
 */
package app.util;

import app.common.Preconditions;
import app.descriptors.FieldDescriptor;
import app.encoders.DataEncoderContext;
import app.encoders.DescriptorFactory;
import app.encoders.Encoder;
import app.proto.DescriptorChain;
import app.proto.TagAnnotation;

public final class InferenceLogEncoder implements Encoder {
  public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

  // Builds the field descriptors, each tagged with its protobuf field number.
  static {
    FieldDescriptor eventBuilder = DescriptorFactory.create("inferenceCommonLogEvent");
    TagAnnotation firstTag = new TagAnnotation(14, null);
    firstTag.tag = 1;
    FieldDescriptor optionsBuilder = DescriptorChain.addTagAndNext(firstTag, eventBuilder, "options");
    TagAnnotation secondTag = new TagAnnotation(14, null);
    secondTag.tag = 2;
    FieldDescriptor imageInfoBuilder = DescriptorChain.addTagAndNext(secondTag, optionsBuilder, "imageInfo");
    TagAnnotation thirdTag = new TagAnnotation(14, null);
    thirdTag.tag = 3;
    DescriptorChain.addTag(thirdTag, imageInfoBuilder);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    Preconditions.checkNotNull(obj);
    DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
    throw null;
  }
}
