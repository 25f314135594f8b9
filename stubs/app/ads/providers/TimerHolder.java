// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class TimerHolder implements app.ads.wiring.InstanceProvider {
    public static final TimerHolder INSTANCE = new TimerHolder();

    public Object get() {
        return null;
    }

}
