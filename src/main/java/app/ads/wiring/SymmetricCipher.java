/*
 * Declares byte-array encryption and decryption bound to associated data, each possibly throwing
 * GeneralSecurityException.
 */
package app.ads.wiring;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;

    byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
