// Stands in for the helper that the first commit names app.common.Preconditions and does not hold:
// newBuilder starts a StringBuilder with a prefix, as Kotlin's string templates do.
package app.common;

public final class Preconditions {
    private Preconditions() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Play services' Preconditions.checkNotNull, as the ML Kit encoders call it here. */
    public static Object checkNotNull(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
