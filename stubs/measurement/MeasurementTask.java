// Stands in for Firebase Analytics' task that registers the listener wrapper on the dynamite thread (kind 2); there is no
// measurement service on this machine, so it keeps the holder and wrapper only.
package measurement;

public final class MeasurementTask implements Runnable {
    public final MeasurementHolder holder;
    public final EventListenerWrapper wrapper;
    public final int kind;

    public MeasurementTask(MeasurementHolder holder, EventListenerWrapper wrapper, int kind) {
        this.holder = holder;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
