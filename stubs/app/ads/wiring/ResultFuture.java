// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class ResultFuture {
    public Object cancel(boolean a0) {
        return null;
    }
    public Object setException(Object a0) {
        return null;
    }
    public Object setResult(Object a0) {
        return null;
    }
}
