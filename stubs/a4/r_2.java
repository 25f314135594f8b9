// Stands in for an R8-merged helper: q is the Kotlin compiler's outlined string concatenation, s its outlined new StringBuilder(prefix), y is Play services' Preconditions.checkNotNull (hands on to play-services-basement).
package a4;

public final class r_2 {
    private r_2() {
    }

    public static String q(String prefix, String value) {
        return prefix + value;
    }

    public static StringBuilder s(String prefix) {
        return new StringBuilder(prefix);
    }

    public static Object y(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
