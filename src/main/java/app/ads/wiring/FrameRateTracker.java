/*
 * Reads the default display's refresh rate once to derive a frame duration and threshold.
 * isOutOfSync compares elapsed wall time with elapsed presentation time. When no display is
 * available, the derived values stay at -1 and strategy is null.
 */
package app.ads.wiring;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public final class FrameRateTracker {
  public long baseTime;
  public long offset;
  public boolean dropping;
  public long frameCount;
  public long startTime;
  public long totalDropped;

  public final boolean hasRefreshRate;

  public final long frameDurationNanos;
  public final long thresholdNanos;
  public final RefreshRateStrategy strategy;

  public long previousFrameTime;

  public FrameRateTracker(Context context) {
    WindowManager windowManagerService = (WindowManager) context.getSystemService(
            Context.WINDOW_SERVICE);
    double refreshRate = -1.0d;
    Display defaultDisplay = windowManagerService.getDefaultDisplay();
    if (defaultDisplay != null) {
      refreshRate = (double) defaultDisplay.getRefreshRate();
    }
    hasRefreshRate = refreshRate != -1.0d;
    if (hasRefreshRate) {
      strategy = RefreshRateStrategy.DEFAULT_STRATEGY;
      // At 60 Hz the frame lasts 16,666,666 ns, and the threshold is 80% of that: 16,666,666 × 80
      // / 100 = 13,333,332 ns.
      frameDurationNanos = (long) (1.0E9d / refreshRate);
      thresholdNanos = frameDurationNanos * 80L / 100L;
      return;
    }
    this.strategy = null;
    this.frameDurationNanos = -1;
    this.thresholdNanos = -1;
  }


  public final boolean isOutOfSync(long systemTimeNs, long videoPresentationTimeNs) {
    long elapsedSinceBaseTimeNs = systemTimeNs - baseTime;
    long elapsedFrames = videoPresentationTimeNs - this.offset;
    // Drift of up to 20 ms (20,000,000 ns) either way counts as in sync; anything larger is out of
    // sync.
    if (Math.abs(elapsedFrames - elapsedSinceBaseTimeNs) <= 20000000L) {
      return false;
    }
    return true;
  }
}
