// Stands in for firebase-encoders' FieldDescriptor factory methods under the name the first commit gives them; each starts a real FieldDescriptor.Builder.
package app.encoders;

import app.core.DescriptorBuilder;

public final class Descriptors {
    public static <T> T named(String name) {
        return (T) new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }
}
