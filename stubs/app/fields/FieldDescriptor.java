// Stands in for firebase-encoders' FieldDescriptor.Builder under a name the first commit gives it; app.core.DescriptorBuilder is the one class behind it.
package app.fields;

public interface FieldDescriptor {
}
