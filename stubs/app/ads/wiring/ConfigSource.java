// Stands in for an R8-merged Google Mobile Ads internal lambda (the int picks the body) that also serves as a remote callback; the stand-in calls nothing.
package app.ads.wiring;

public class ConfigSource implements RemoteCallback {
    public final Object target;
    public final int kind;

    public ConfigSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }
}
