// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class ExecutorBinding implements app.ads.wiring.SingletonFactory {
    public static final ExecutorBinding INSTANCE = new ExecutorBinding();

    public Object get() {
        return null;
    }

}
