/*
 * Singleton Encoder for a detectorOptions message: the static block chains field descriptors for
 * detectorOptions and errorCode, passing each returned descriptor into the next call with tags 1
 * then 2. encode rejects a null value, then casts its second argument to DataEncoderContext.
 */
package app.util;

import app.common.Preconditions;
import app.descriptors.FieldDescriptor;
import app.encoders.DataEncoderContext;
import app.encoders.DescriptorFactory;
import app.encoders.Encoder;
import app.proto.DescriptorChain;
import app.proto.TagAnnotation;

public final class DetectorOptionsEncoder2 implements Encoder {
  public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

  // Builds the field descriptors, each tagged with its protobuf field number.
  static {
    FieldDescriptor detectorOptionsBuilder = DescriptorFactory.create("detectorOptions");
    TagAnnotation firstTag = new TagAnnotation(14, null);
    firstTag.tag = 1;
    // The descriptor returned here is passed to the next addTag call, so each tag follows the
    // field order set by the chain.
    FieldDescriptor errorCodeBuilder = DescriptorChain.addTagAndNext(firstTag, detectorOptionsBuilder, "errorCode");
    TagAnnotation secondTag = new TagAnnotation(14, null);
    secondTag.tag = 2;
    DescriptorChain.addTag(secondTag, errorCodeBuilder);
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    Preconditions.checkNotNull(obj);
    DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
    throw null;
  }
}
