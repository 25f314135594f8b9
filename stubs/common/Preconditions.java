// Adapter for play-services-basement's common.internal.Preconditions under an invented name, handing on to it.
package common;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
