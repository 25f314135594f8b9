// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class SettingsRegistry implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public SettingsRegistry(Object a0, Object a1) {
    }
}
