// Stands in for ExoPlayer's ForwardingTimeline (bundled in Google Mobile Ads).
package app.ads.wiring;

/**
 * Passes five timeline queries to the wrapped timeline; ExoPlayer's ForwardingTimeline also
 * forwards window and period counts.
 */
public abstract class ForwardingTimeline extends Timeline2 {
    public final Timeline2 timeline;

    public ForwardingTimeline(Timeline2 timeline) {
        this.timeline = timeline;
    }

    @Override
    public boolean isEmpty() {
        return timeline.isEmpty();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
        return timeline.getWindow(windowIndex, window, defaultPositionMs);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
