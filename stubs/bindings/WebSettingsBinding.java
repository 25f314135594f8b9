// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class WebSettingsBinding implements app.ads.wiring.InstanceProvider {
    public static final WebSettingsBinding INSTANCE = new WebSettingsBinding();

    public Object get() {
        return null;
    }

}
