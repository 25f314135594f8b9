/*
 * Drags a custom scroll thumb and scrolls the current web page to match. A down event records the
 * zoom scale, the starting thumb offset and the finger Y; move and release events turn the
 * finger's travel into a clamped thumb offset and a matching page scroll through scrollToOffset.
 * The thumb's tag is TRUE during a drag and FALSE once it ends.
 */
package actions;

import android.view.MotionEvent;
import android.view.View;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.ui.helpers.BrowserUtilsKt;
import kotlin.jvm.internal.Ref;

public final class ScrollBarTouchListener implements View.OnTouchListener {
    public float startY;

    public float startTranslationY;

    public final MainActivity activity;

    public final Ref.FloatRef ratioHolder;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BrowserUtilsKt.requireParameterNotNull(v, "v");
        BrowserUtilsKt.requireParameterNotNull(event, "event");
        int action = event.getAction();
        // Action codes: 0 down, 1 up, 2 move, 3 cancel, 4 outside, 6 pointer up; any other code
        // returns false and is not consumed.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    scrollToOffset(event.getRawY() + this.startTranslationY - this.startY);
                    return true;
                }
                if ((action != 3) && (action != 4) && (action != 6)) {
                    return false;
                }
            }
            this.activity.getBinding().scrollThumb.setTag(Boolean.FALSE);
            scrollToOffset(event.getRawY() + this.startTranslationY - this.startY);
            return true;
        }
        this.activity.getBinding().scrollThumb.setTag(Boolean.TRUE);
        Ref.FloatRef holder = this.ratioHolder;
        Object tag = this.activity.getBinding().webContainer.getTag(R.id.web_view_zoom_scale_key);
        Float floatTag = null;
        if ((tag instanceof Float)) {
            floatTag = (Float) tag;
        }
        Float value = floatTag;
        // The zoom scale is read from a tag on the web container; if it is missing or not a Float,
        // 1.0 is used.
        holder.element = value != null ? value : 1.0F;
        // Record the starting thumb offset, multiplied by the zoom, and finger Y, so later events
        // apply only the finger's movement since the down.
        this.startTranslationY = this.activity.getBinding().scrollThumb.getTranslationY() * holder.element;
        this.startY = event.getRawY();
        return true;
    }


    public final void scrollToOffset(float f) {
        // The thumb's travel range is the track height minus the thumb height, and the finger
        // offset is clamped to 0 through that range.
        int height = this.activity.getBinding().scrollTrack.getHeight() - this.activity.getBinding().scrollThumb.getHeight();
        float mScrollBarHeight = height;
        if (!(f > mScrollBarHeight)) {
            if (f < 0.0F) {
                height = 0;
            } else {
                height = (int) f;
            }
        }
        // Example: track 1000 and thumb 100 give range 900; offset 450 at zoom 1 gives 50%, so a
        // page with content height 5000 and view height 1000 scrolls to 2000. At zoom 2 the same
        // offset gives 225 and 25%.
        float thumbOffset = height / this.ratioHolder.element;
        float temp2 = thumbOffset * 100.f / mScrollBarHeight;
        boolean down = false;
        // Percentages outside 0 to 100, such as a zoom below 1 pushing past 100, or a zero range
        // giving NaN or infinity, leave both the thumb and the page untouched.
        if ((0.0F <= temp2) && (temp2 <= 100.0F)) {
            down = true;
        }
        if (down) {
            this.activity.getBinding().scrollThumb.setTranslationY(thumbOffset);
            if (activity.currentPage != null) {
                WebPage w = activity.currentPage;
                w.scrollTo(w.getScrollX(), (int) (((w.getWebContentHeight() - w.getHeight()) * temp2) / 100.0F));
            }
        }
    }
    public ScrollBarTouchListener(MainActivity activity, Ref.FloatRef ratioHolder) {
        this.activity = activity;
        this.ratioHolder = ratioHolder;
    }

}
