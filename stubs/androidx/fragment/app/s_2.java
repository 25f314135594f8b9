// Stands in for ML Kit's shaded protobuf-lite UninitializedMessageException.
package androidx.fragment.app;

public final class s_2 extends RuntimeException {
    public s_2(app.core.ParseDetail detail) {
    }

    /** As kotlin.NoWhenBranchMatchedException, which AngleDetector throws under this name. */
    public s_2(app.markers.ExceptionTag tag) {
    }
}
