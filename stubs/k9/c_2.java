// Stands in for firebase-encoders' FieldDescriptor under its obfuscated name (a = builder); starts a real FieldDescriptor.Builder.
package k9;

public final class c_2 {
    private c_2() {
    }

    public static z6.f_2 a(String name) {
        return new z6.f_2(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }
}
