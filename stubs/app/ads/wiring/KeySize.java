// Stands in for an R8-merged Tink key manager as shaded into Google Mobile Ads (the int picks the key type).
package app.ads.wiring;

public final class KeySize {
    public KeySize(int kind) {
    }
}
