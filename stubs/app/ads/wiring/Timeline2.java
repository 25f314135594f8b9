// Stands in for ExoPlayer's Timeline (bundled in Google Mobile Ads).
package app.ads.wiring;

public abstract class Timeline2 {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionMs);

    public abstract Object getUidOfPeriod(int periodIndex);
}
