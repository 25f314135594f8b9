// Stands in for an R8-merged Google Mobile Ads timeout runnable (the int picks the kind).
package app.ads.wiring;

public class TimeoutTask implements Runnable {
    public final Object target;
    public final int kind;

    public TimeoutTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The stand-in's timeouts act on nothing. */
    @Override
    public void run() {
    }
}
