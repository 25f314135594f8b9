// Stands in for Tink's key manager as Google Mobile Ads' copy is named here; it has no key to make.
package app.ads.wiring;

import java.security.GeneralSecurityException;

public class KeyService {
    public KeyHandle newKey(KeyParameters parameters) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key manager in the stand-in");
    }

    public void validateKey(KeyHandle key) throws GeneralSecurityException {
    }

    public KeyHandle getPrimitive(KeyHandle key) throws GeneralSecurityException {
        return key;
    }
}
