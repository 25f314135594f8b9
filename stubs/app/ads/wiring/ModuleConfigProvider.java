// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class ModuleConfigProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public ModuleConfigProvider(Object a0, Object a1, int a2) {
    }
}
