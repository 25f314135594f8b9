// Stands in for ML Kit's outlined helpers that tag a FieldDescriptor.Builder with @Protobuf and build it; hands on to firebase-encoders.
package app.proto;

import app.core.DescriptorBuilder;

public final class DescriptorChain {
    private DescriptorChain() {
    }

    public static <T> T addTagAndNext(TagAnnotation tag, Object builder, String next) {
        DescriptorBuilder.tagged(tag.tag, builder);
        return (T) new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(next));
    }

    public static com.google.firebase.encoders.FieldDescriptor addTag(TagAnnotation tag, Object builder) {
        return DescriptorBuilder.tagged(tag.tag, builder);
    }
}
