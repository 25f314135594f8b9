// Stands in for an R8-merged Google Mobile Ads Dagger factory of a background task (the int picks the binding); it makes nothing.
package taskfactory;

public class TaskFactory implements app.ads.wiring.InstanceProvider {
    public TaskFactory(Object context, Object version, Object executor, Object network, Object video, Object webCache, Object location, Object storage, Object timeSource, int kind) {
    }

    public Object get() {
        return null;
    }
}
