// Stands in for ExoPlayer's Timeline (bundled in Google Mobile Ads); the base behaves as the empty timeline.
package app.ads.wiring;

public class Timeline2 {
    public static final Timeline2 EMPTY = new Timeline2();

    public boolean isEmpty() {
        return true;
    }

    public int getIndexOfPeriod(Object uid) {
        return -1;
    }

    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }

    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }
}
