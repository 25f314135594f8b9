/*
 * Forwards to a wrapped timeline but hides one window uid and one period uid. The window uid is
 * shown as Window.DEFAULT_WINDOW and the period uid as PLACEHOLDER. Lookups by PLACEHOLDER are
 * mapped back to the real period uid, so callers can use the placeholder throughout.
 */
package app.ads.wiring;

public final class UidReplacingTimeline extends ForwardingTimeline {
  public static final Object PLACEHOLDER = new Object();
  public final Object windowUid;
  public final Object periodUid;

  public UidReplacingTimeline(Timeline2 timeline, Object windowUid, Object periodUid) {
    super(timeline);
    this.windowUid = windowUid;
    this.periodUid = periodUid;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    Timeline2 timeline = this.timeline;
    // With a null periodUid, PLACEHOLDER is passed through unchanged and is looked up as itself.
    if (PLACEHOLDER.equals(uid) && this.periodUid != null) {
      uid = this.periodUid;
    }
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    this.timeline.getPeriod(periodIndex, period, setIds);
    // The uid is replaced only when setIds is true, because otherwise the period's uid is not
    // filled.
    if (Util.areEqual(period.uid, this.periodUid) && setIds) {
      period.uid = PLACEHOLDER;
    }
    return period;
  }

  @Override
  public final Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
    this.timeline.getWindow(windowIndex, window, defaultPositionMs);
    if (Util.areEqual(window.uid, this.windowUid)) {
      window.uid = Window.DEFAULT_WINDOW;
    }
    return window;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    Object obj = this.timeline.getUidOfPeriod(periodIndex);
    return Util.areEqual(obj, this.periodUid) ? PLACEHOLDER : obj;
  }
}
