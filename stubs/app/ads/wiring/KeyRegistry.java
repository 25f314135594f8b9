// Stands in for Tink's Registry as shaded into Google Mobile Ads; key managers are accepted but not registered anywhere.
package app.ads.wiring;

import java.security.GeneralSecurityException;

public final class KeyRegistry {
    private KeyRegistry() {
    }

    public static void registerManager(Object manager) throws GeneralSecurityException {
    }

    public static void registerManagerPair(Object privateManager, Object publicManager, boolean newKeyAllowed) throws GeneralSecurityException {
    }
}
