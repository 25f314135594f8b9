// Stands in for a Tink key manager or primitive wrapper as shaded (and R8-merged) into Google Mobile Ads.
package app.ads.wiring;

public final class AuxiliaryKeyManager {
}
