// Stands in for the Google Mobile Ads internal scored shingle kept in a top-k queue.
package app.ads.wiring;

public class ScoredItem {
    public final long score;
    public final String element;
    public final int count;

    public ScoredItem(long score, String element, int count) {
        this.score = score;
        this.element = element;
        this.count = count;
    }
}
