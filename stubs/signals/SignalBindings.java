// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package signals;

public class SignalBindings {
    public static app.ads.wiring.Provider provider() {
        return null;
    }
}
