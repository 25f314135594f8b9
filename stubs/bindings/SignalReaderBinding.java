// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class SignalReaderBinding implements app.ads.wiring.InstanceProvider {
    public static final SignalReaderBinding INSTANCE = new SignalReaderBinding();

    public Object get() {
        return null;
    }

}
