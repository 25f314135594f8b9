package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import app.browser.actions.WebPageHelpersKt;
import view.motion.MotionBundle;

import com.sylevio.ufo_browser.MainActivity;

/**
 * One gesture listener for two owners. Kind 0 handles taps and long presses for the main activity.
 * Kind 1 feeds scroll and fling into a MotionBundle owner. Other kinds act as the
 * default listener.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object owner;

    public GestureHandler(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (kind) {
            case 1:
                // Returning true from onDown lets the detector go on to deliver scroll and fling
                // for kind 1.
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            case 1: {
                MotionBundle motion = (MotionBundle) owner;
                motion.horizontal.fling(velocityX);
                motion.vertical.fling(velocityY);
                return true;
            }
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) owner;
                // Long press is skipped while the swipe layout's getDragY is true. Exceptions from
                // the handler are printed and swallowed.
                if (!activity.getBinding().contentView.getDragY()) {
                    try {
                        WebPageHelpersKt.onLongPress(activity, e);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                super.onLongPress(e);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (kind) {
            case 1: {
                MotionBundle motion = (MotionBundle) owner;
                // Scroll distances are negated because the detector reports old minus new
                // position. A finger moving right by 10 px gives distanceX -10, so pull receives
                // 10.
                motion.horizontal.pull(-distanceX);
                motion.vertical.pull(-distanceY);
                return true;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        switch (kind) {
            case 1:
                // Kind 1 suppresses show-press feedback.
                return;
            default:
                super.onShowPress(e);
                return;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                WebView page = activity.currentPage;
                if (page != null) {
                    // Hit test failures are only printed, and the tap is still reported as
                    // consumed.
                    try {
                        WebView.HitTestResult result = page.getHitTestResult();
                        // type 2 is a tapped phone number, opened in the dialer
                        if (result.getType() == 2) {
                            String number = result.getExtra();
                            if (number != null) {
                                // The hit test extra is a bare number, so the tel scheme is prepended.
                                activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number)));
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                // Kind 0 always consumes a confirmed single tap, whether or not a page exists.
                return true;
            }
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (kind) {
            case 1:
                return true;
            default:
                return super.onSingleTapUp(e);
        }
    }
}
