// Stands in for firebase-encoders' FieldDescriptor.Builder and ML Kit's outlined helpers that tag one with @Protobuf and build it (handing on to firebase-encoders-proto), R8-merged with the outlined string helper appendIntAndClose.
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DescriptorBuilder implements descriptors.FieldDescriptor, descriptors.FieldDescriptorBuilder,
        fields.FieldDescriptor, app.fields.FieldDescriptor, app.descriptors.FieldDescriptor, app.schema.FieldSpec {
    public final FieldDescriptor.Builder delegate;

    public DescriptorBuilder(FieldDescriptor.Builder delegate) {
        this.delegate = delegate;
    }

    public static FieldDescriptor tagged(int tag, Object builder) {
        return ((DescriptorBuilder) builder).delegate.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    private static <T> T next(FieldBuilder tag, Object builder, String next) {
        tagged(tag.tag, builder);
        return (T) new DescriptorBuilder(FieldDescriptor.builder(next));
    }

    public static <T> T addField(FieldBuilder tag, Object builder, String next) {
        return next(tag, builder, next);
    }

    public static <T> T chain(FieldBuilder tag, Object builder, String next) {
        return next(tag, builder, next);
    }

    public static <T> T chainDescriptor(FieldBuilder tag, Object builder, String next) {
        return next(tag, builder, next);
    }

    public static <T> T field(FieldBuilder tag, Object builder, String next) {
        return next(tag, builder, next);
    }

    public static <T> T applyTagAndCreate(FieldBuilder tag, Object builder, String next) {
        return next(tag, builder, next);
    }

    public static <T> T tagThenNext(FieldBuilder tag, Object builder, String next) {
        return next(tag, builder, next);
    }

    public static FieldDescriptor addLastField(FieldBuilder tag, Object builder) {
        return tagged(tag.tag, builder);
    }

    public static FieldDescriptor applyTag(FieldBuilder tag, Object builder) {
        return tagged(tag.tag, builder);
    }

    public static FieldDescriptor build(FieldBuilder tag, Object builder) {
        return tagged(tag.tag, builder);
    }

    public static FieldDescriptor finish(FieldBuilder tag, Object builder) {
        return tagged(tag.tag, builder);
    }

    public static FieldDescriptor finishDescriptor(FieldBuilder tag, Object builder) {
        return tagged(tag.tag, builder);
    }

    public static FieldDescriptor tagAndBuild(FieldBuilder tag, Object builder) {
        return tagged(tag.tag, builder);
    }

    public static app.encoding.Descriptors buildDescriptor(FieldBuilder tag, Object builder) {
        return new app.encoding.Descriptors(tagged(tag.tag, builder));
    }

    /** Appends the int and the closing character to the builder and returns the finished string. */
    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
