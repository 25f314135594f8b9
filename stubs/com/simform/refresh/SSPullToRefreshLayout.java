// Stands in for com.simform.refresh.SSPullToRefreshLayout (SimformSolutionsPvtLtd/SSPullToRefreshLayout, JitPack; not served): a plain frame, no pull-to-refresh.
package com.simform.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SSPullToRefreshLayout extends FrameLayout {
    public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean refreshing;

    /** Whether the refresh indicator is marked as running (the stand-in draws none). */
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** The library's touch-state reset, called by name through reflection; the stand-in keeps no touch state. */
    private void resetTouchEvent() {
    }
}
