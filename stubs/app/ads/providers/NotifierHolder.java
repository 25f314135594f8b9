// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class NotifierHolder implements app.ads.wiring.InstanceProvider {
    public static final NotifierHolder INSTANCE = new NotifierHolder();

    public Object get() {
        return null;
    }

}
