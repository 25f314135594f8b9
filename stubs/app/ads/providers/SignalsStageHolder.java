// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class SignalsStageHolder implements app.ads.wiring.InstanceProvider {
    public static final SignalsStageHolder INSTANCE = new SignalsStageHolder();

    public Object get() {
        return null;
    }

}
