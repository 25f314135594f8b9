// Stands in for an obfuscated Google Mobile Ads class whose i and o the app.factory callbacks call.
package app.ads.wiring;

public class x40 {
    public void i() {
    }

    public void o() {
    }
}
