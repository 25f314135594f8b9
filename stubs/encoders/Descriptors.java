// Stands in for firebase-encoders' FieldDescriptor factory methods under the name the first commit gives them; each starts a real FieldDescriptor.Builder.
package encoders;

import app.core.DescriptorBuilder;

public final class Descriptors {
    public static <T> T builder(String name) {
        return (T) new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }
}
