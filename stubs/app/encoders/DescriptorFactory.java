// Stands in for firebase-encoders' FieldDescriptor.builder under the name the first commit gives it.
package app.encoders;

import app.core.DescriptorBuilder;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static <T> T create(String name) {
        return (T) new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }
}
