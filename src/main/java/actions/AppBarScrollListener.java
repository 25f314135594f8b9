/*
 * Tracks an AppBarLayout's vertical offset and turns its two end positions into EXPANDED or
 * COLLAPSED states. It also resizes the web container's bottom padding to follow the bar.
 * onOffsetChanged records the state and calls onStateChanged once each time an end state is
 * entered. It then reapplies the padding when the offset differs from lastOffset.
 */
package actions;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.ui.helpers.BrowserUtilsKt;
import app.browser.ui.SheetState;

public final class AppBarScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainActivity activity;
    /**
     * Starts as IDLE and keeps its last end state while the bar sits between the two ends.
     */
    public SheetState scrollState;
    public int lastOffset;

    public AppBarScrollListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.scrollState = SheetState.IDLE;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        SheetState state;
        // Offset 0 means fully expanded; a collapsed bar reports minus its total scroll range, so
        // a range of 150 gives -150.
        if (i == 0) {
            SheetState expanded = SheetState.EXPANDED;
            if (this.scrollState != expanded) {
                onStateChanged(appBarLayout, expanded);
            }
            state = expanded;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            SheetState collapsed = SheetState.COLLAPSED;
            if (this.scrollState != collapsed) {
                onStateChanged(appBarLayout, collapsed);
            }
            state = collapsed;
        } else {
            state = this.scrollState;
        }
        this.scrollState = state;
        if (this.lastOffset != i) {
            this.lastOffset = i;
            if (BrowserUtilsKt.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                ViewGroup viewGroup = this.activity.getBinding().webContainer;
                // Example: height 200 with offset -60 gives padding 140; a negative sum is clamped
                // to 0.
                int heightWithOffset = appBarLayout.getHeight() + i;
                if (heightWithOffset < 0) {
                    heightWithOffset = 0;
                }
                viewGroup.setPadding(0, 0, 0, heightWithOffset);
            }
        }
    }

    public void onStateChanged(AppBarLayout appBarLayout, SheetState newState) {
        // MAX_VALUE never equals a real offset, so the padding step still runs on the call that
        // caused this state change. Whichever state is entered, nested scrolling on the current
        // page is switched off.
        this.lastOffset = Integer.MAX_VALUE;
        WebPage page = this.activity.currentPage;
        if (page != null) {
            page.setNestedScrollingEnabled(false);
        }
    }
}
