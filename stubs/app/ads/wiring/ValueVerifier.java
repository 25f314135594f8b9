// Stands in for Google Mobile Ads' bundled protobuf-lite Internal.EnumVerifier.
package app.ads.wiring;

public interface ValueVerifier {
    boolean accepts(int number);
}
