// Stands in for firebase-encoders' FieldDescriptor.Builder under its obfuscated name; holds the real builder.
package z6;

public final class f_2 {
    public final com.google.firebase.encoders.FieldDescriptor.Builder delegate;

    public f_2(com.google.firebase.encoders.FieldDescriptor.Builder delegate) {
        this.delegate = delegate;
    }
}
