// Adapter for play-services-basement's common.internal.Preconditions (checkNotNull with a message) under an invented
// name, handing on to it.
package support;

public final class ActivityCallback {
    private ActivityCallback() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
