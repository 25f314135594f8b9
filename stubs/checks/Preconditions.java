// Stands in for Play services' Preconditions.checkNotNull under the name the first commit gives it; hands on to play-services-basement.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object check(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static Object checkNotNull(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
