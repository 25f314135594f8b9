// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class ResponseTask implements Runnable {
    public void run() {
    }
    public ResponseTask(Object a0, Object a1, Object a2, int a3) {
    }
}
