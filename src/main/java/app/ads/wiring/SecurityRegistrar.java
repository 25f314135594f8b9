/*
 * Registers key managers with KeyRegistry once, during class initialization, and keeps the default
 * SecurityContext in registry.
 */
package app.ads.wiring;

import java.security.GeneralSecurityException;

public abstract class SecurityRegistrar {
    public static final SecurityContext registry;

    static {
        new KeySize(10);
        new KeyDefault();

        registry = SecurityContext.getDefault();

        int mode = SecurityContext.mode;

        try {
            KeyRegistry.registerManager(new StandaloneKeyManager());
            KeyRegistry.registerManager(new AuxiliaryKeyManager());
            KeyRegistration.registerAll();
            // The two manager pairs are registered only when KeyFlags reports no restriction.
            if (!KeyFlags.isRestricted()) {
                KeyRegistry.registerManagerPair(new KeyDefault(), new KeySize(10), true);
                KeyRegistry.registerManagerPair(new PairedKeyManager(), new KeySize(11), true);
            }
        } catch (GeneralSecurityException e) {
            // Initialization fails with ExceptionInInitializerError, and the JVM then answers
            // later uses of the class with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
