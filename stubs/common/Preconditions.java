// Stands in for Gson's message helper under the R8 name the merged copies use (a StringBuilder started with the text).
package common;

public final class Preconditions {
    private Preconditions() {
    }

    public static StringBuilder buildMessage(String start) {
        return new StringBuilder(start);
    }

    /** Under the same name, play-services-basement's Preconditions.checkNotNull, handed on to it. */
    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
