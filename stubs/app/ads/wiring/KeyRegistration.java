// Stands in for a Tink config's register() (as shaded into Google Mobile Ads); it registers nothing.
package app.ads.wiring;

import java.security.GeneralSecurityException;

public final class KeyRegistration {
    private KeyRegistration() {
    }

    public static void registerAll() throws GeneralSecurityException {
    }
}
