// Stands in for Play services' Preconditions under an obfuscated name (e = checkNotEmpty); hands on to play-services-basement.
package app.delegate;

public final class a_2 {
    private a_2() {
    }

    public static String e(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }
}
