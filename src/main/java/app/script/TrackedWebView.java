/*
 * A WebView that carries a fixed page id and a mutable parent id. It rewrites touch handling so
 * that a touch released without moving more than 20 pixels on either axis reaches WebView as a
 * cancel instead of a release. Drags pass unchanged, and every touch event is reported as
 * consumed.
 */
package app.script;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import app.ui.helpers.BrowserUtilsKt;

public final class TrackedWebView extends WebView {
    public final long pageId;
    public long parentId;
    public float startX;
    public float startY;
    public boolean tapCandidate;

    // bits 4, 8 and 16 of i select the defaults for defStyleAttr, pageId and parentId
    public TrackedWebView(Context context, AttributeSet attrs, int defStyleAttr, long pageId, long parentId, int i) {
        super(context, null, (i & 4) != 0 ? 0 : defStyleAttr);
        if ((i & 8) != 0) {
            // The default page id is the construction time in milliseconds, so two views built in
            // the same millisecond share an id.
            pageId = System.currentTimeMillis();
        }
        this.pageId = pageId;
        if ((i & 16) != 0) {
            parentId = 0;
        }
        this.parentId = parentId;
        this.startX = -1.0f;
        this.startY = -1.0f;
        this.tapCandidate = true;
    }

    public final long getPageId() {
        return this.pageId;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public boolean onTouchEvent(MotionEvent event) {
        BrowserUtilsKt.requireParameterNotNull(event, "event");
        // Action codes 0, 1 and 2 are DOWN, UP and MOVE, and the 3 written on release is CANCEL.
        // For example, a touch down at (100,100) then a move to (110,125) exceeds 20 in y, so the
        // later release stays an UP.
        switch (event.getActionMasked()) {
            case 0:
                this.tapCandidate = true;
                this.startX = event.getX();
                this.startY = event.getY();
                break;
            case 1:
                if (this.tapCandidate) {
                    event.setAction(3);
                    break;
                }
                break;
            case 2:
                if (Math.abs(event.getX() - this.startX) > ((float) 20) || Math.abs(event.getY() - this.startY) > ((float) 20)) {
                    this.tapCandidate = false;
                    break;
                }
        }
        super.onTouchEvent(event);
        boolean handled = true;
        // Always true, so the view claims every event regardless of the superclass result.
        return handled;
    }
}
