// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class QueueFactory implements app.ads.wiring.InstanceProvider {
    public static final QueueFactory INSTANCE = new QueueFactory();

    public Object get() {
        return null;
    }

}
