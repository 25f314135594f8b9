// Stands in for an obfuscated message type of ML Kit's Firebase-encoders logging config, keyed in app.browser.ViewHelper.p; R8 merged Play services' Preconditions.checkNotNull into it as d.
package app.util;

public final class r8_2 {
    /** Preconditions.checkNotNull(reference, message). */
    public static <T> T d(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
