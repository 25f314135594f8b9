// Stands in for ML Kit's shaded protobuf-lite UninitializedMessageException.
package androidx.fragment.app;

public final class s_2 extends RuntimeException {
    public s_2(app.core.ParseDetail detail) {
    }
}
