// Stands in for Play services' Preconditions.checkNotNull under the name the first commit gives it; hands on to play-services-basement.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static Object verify(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
