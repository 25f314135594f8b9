// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class StartTask implements Runnable {
    public void run() {
    }
    public StartTask(Object a0, int a1) {
    }
}
