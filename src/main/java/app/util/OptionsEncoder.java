/*
 * Singleton Encoder for an options message: the static block chains descriptors for options,
 * eventType and errorCode, passing each returned descriptor into the next DescriptorChain call
 * with tags 1, 2 and 3 in order. encode rejects a null value and casts its second argument to
 * DataEncoderContext, so another type throws ClassCastException.
 */
package app.util;

import app.common.Preconditions;
import app.descriptors.FieldDescriptor;
import app.encoders.DataEncoderContext;
import app.encoders.DescriptorFactory;
import app.encoders.Encoder;
import app.proto.DescriptorChain;
import app.proto.TagAnnotation;

public final class OptionsEncoder implements Encoder {
  public static final OptionsEncoder INSTANCE = new OptionsEncoder();

  // Builds the field descriptors, each tagged with its protobuf field number.
  static {
    FieldDescriptor optionsBuilder = DescriptorFactory.create("options");
    TagAnnotation firstTag = new TagAnnotation(14, null);
    firstTag.tag = 1;
    FieldDescriptor eventTypeBuilder = DescriptorChain.addTagAndNext(firstTag, optionsBuilder, "eventType");
    TagAnnotation secondTag = new TagAnnotation(14, null);
    secondTag.tag = 2;
    FieldDescriptor errorCodeBuilder = DescriptorChain.addTagAndNext(secondTag, eventTypeBuilder, "errorCode");
    TagAnnotation thirdTag = new TagAnnotation(14, null);
    thirdTag.tag = 3;
    DescriptorChain.addTag(thirdTag, errorCodeBuilder);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    Preconditions.checkNotNull(obj);
    DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
    throw null;
  }
}
