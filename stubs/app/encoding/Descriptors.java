// Stands in for firebase-encoders' FieldDescriptor factory methods under the name the first commit gives them; each starts a real FieldDescriptor.Builder.
package app.encoding;

import app.core.DescriptorBuilder;

public final class Descriptors {
    public final com.google.firebase.encoders.FieldDescriptor delegate;

    public Descriptors(com.google.firebase.encoders.FieldDescriptor delegate) {
        this.delegate = delegate;
    }

    public static <T> T of(String name) {
        return (T) new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }

    public static <T> T named(String name) {
        return (T) new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }

    public static <T> T forName(String name) {
        return (T) new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }
}
