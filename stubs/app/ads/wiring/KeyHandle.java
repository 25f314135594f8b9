// Stands in for Tink's KeysetHandle as Google Mobile Ads' copy is named here.
package app.ads.wiring;

public class KeyHandle {
}
