// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.events;

public class EventDefaults implements app.ads.wiring.InstanceProvider {
    public static final EventDefaults DEFAULT = new EventDefaults();

    public Object get() {
        return null;
    }

}
