/*
 * Two-argument callback that, once fired, detaches the listeners of an animator pair and starts
 * the page swap that follows. Unless the incoming page is marked for reserved close, it moves the
 * outgoing page1 off to the left or right, or turns it edge-on. The matching animator goes to
 * MainActivity.swapPages inside a PageSlideAction, together with a ScaleInAnimation that returns
 * page to full size.
 */
package actions;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import kotlin.Unit;
import functional.invoke.BinaryFunction;
import functional.LambdaBase;

public final class CloseTabAnimationListener extends LambdaBase implements BinaryFunction {
    public final AnimatorSet set;
    public final ObjectAnimator animator;
    public final WebPage page;
    public final MainActivity activity;
    /**
     * Checked first: left wins when both flags are set, and with neither set the rotation is
     * chosen.
     */
    public final boolean slideLeft;
    public final boolean slideRight;
    public final long duration;
    public final ViewGroup container;
    public final WebPage page1;
    public final int startColor;
    public final int endColor;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Listeners are cleared on both animators so neither can fire this callback again.
        this.set.removeAllListeners();
        this.animator.removeAllListeners();
        if (!this.page.getReserveCloseWebView()) {
            // slideLeft is also passed as the fade flag, so the colour change from startColor to
            // endColor runs only for the left slide.
            ScaleInAnimation scaleIn = new ScaleInAnimation(this.page, this.activity, this.duration, this.slideLeft, this.startColor, this.endColor);
            if (this.slideLeft) {
                ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(this.page1, View.TRANSLATION_X,
                        this.page1.getWidth() * -1.0f);
                slideAnimator.setDuration(this.duration);
                this.activity.swapPages(this.page1, this.page, false,
                        new PageSlideAction(this.page, slideAnimator, 0.8f, this.container, this.duration, this.activity, scaleIn, 0));
            } else if (this.slideRight) {
                ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(this.page1, View.TRANSLATION_X, this.page1.getWidth());
                slideAnimator.setDuration(this.duration);
                this.activity.swapPages(this.page1, this.page, false,
                        new PageSlideAction(this.page, slideAnimator, 0.8f, this.container, this.duration, this.activity, scaleIn, 1));
            } else {
                // Integer halving: a width of 1081 gives pivot 540. The camera distance of 30
                // widths (32400 for 1080) sets the perspective for the 0 to 90 degree Y rotation.
                this.page1.setPivotX(this.page1.getWidth() / 2);
                this.page1.setCameraDistance(this.page1.getWidth() * 30);
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(this.page1, View.ROTATION_Y, 0.0f, 90.0f);
                rotateAnimator.setDuration(this.duration);
                // The rotation path passes true to swapPages, where both slides pass false.
                this.activity.swapPages(this.page1, this.page, true,
                        new PageSlideAction(this.page, rotateAnimator, 0.8f, this.activity, this.container, this.duration, scaleIn));
            }
        }
        return Unit.INSTANCE;
    }

    public CloseTabAnimationListener(AnimatorSet set, ObjectAnimator animator, WebPage page, MainActivity mainActivity,
            boolean z, boolean z2, float f, long j, ViewGroup viewGroup, WebPage page1, int i, int i2) {
        super(2);
        this.set = set;
        this.animator = animator;
        this.page = page;
        this.activity = mainActivity;
        this.slideLeft = z;
        this.slideRight = z2;
        this.duration = j;
        this.container = viewGroup;
        this.page1 = page1;
        this.startColor = i;
        this.endColor = i2;
    }
}
