/*
 * Shared verifier that accepts only the numbers 0, 1, 2 and 1000 and rejects every other value.
 */
package app.ads.wiring;

public final class AlwaysAcceptPolicy implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new AlwaysAcceptPolicy();

    @Override
    public final boolean accepts(int number) {
        return number == 0 || number == 1 || number == 2 || number == 1000;
    }
}
