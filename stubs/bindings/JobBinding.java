// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class JobBinding implements app.ads.wiring.InstanceProvider {
    public static final JobBinding INSTANCE = new JobBinding();

    public Object get() {
        return null;
    }

}
