// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package defaultsource;

public class DefaultSource implements app.ads.wiring.InstanceProvider {
    public static final DefaultSource INSTANCE = new DefaultSource();

    public Object get() {
        return null;
    }

}
