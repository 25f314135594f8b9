/*
 * Starts the page entrance animation chosen by mode, scaling the page first in every mode. Modes 0
 * and 1 place the page one container width off screen, then start the hide animator and a slide to
 * translation 0 together, each slide with its own end handler. Any other mode starts only the hide
 * animator and leaves the rotate-in to PageRotateInListener. invoke is the entry point and returns
 * Unit in every mode.
 */
package actions;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.utils.CommonUtils;
import kotlin.Unit;
import functional.LambdaBase;
import functional.invoke.NullaryFunction;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

public final class PageSlideAction extends LambdaBase implements NullaryFunction {
    // 0 and 1 slide the page in from either side, 2 rotates it in after the hide animation
    public final int mode;
    public final WebPage page;
    public final ObjectAnimator hideAnimator;
    public final float scale;
    public final ViewGroup group;
    public final long duration;
    public final MainActivity activity;
    public final NullaryFunction callback;

    public PageSlideAction(WebPage page, ObjectAnimator hideAnimator, float scale, ViewGroup group, long duration, MainActivity activity, NullaryFunction callback, int mode) {
        super(0);
        this.mode = mode;
        this.page = page;
        this.hideAnimator = hideAnimator;
        this.scale = scale;
        this.group = group;
        this.duration = duration;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * This constructor always selects mode 2, the rotate-in path.
     */
    public PageSlideAction(WebPage page, ObjectAnimator hideAnimator, float scale, MainActivity activity, ViewGroup group, long duration, NullaryFunction callback) {
        super(0);
        this.mode = 2;
        this.page = page;
        this.hideAnimator = hideAnimator;
        this.scale = scale;
        this.activity = activity;
        this.group = group;
        this.duration = duration;
        this.callback = callback;
    }

    /**
     * Any mode other than 0 or 1 falls through to the middle animation.
     */
    public final void runAnimation() {
        switch (mode) {
            case 0:
                startLeftSlideAnimation();
                return;
            case 1:
                startRightSlideAnimation();
                return;
            default:
                startMiddleSlideAnimation();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch runs the same dispatch, so mode only matters inside runAnimation.
        switch (mode) {
            case 0:
                runAnimation();
                return Unit.INSTANCE;
            case 1:
                runAnimation();
                return Unit.INSTANCE;
            default:
                runAnimation();
                return Unit.INSTANCE;
        }
    }

    private void startMiddleSlideAnimation() {
        WebView webView = this.page;
        float scale = this.scale;
        webView.setScaleX(scale);
        webView.setScaleY(scale);
        // Alpha is left unchanged here; PageRotateInListener sets it to 1 only after the hide
        // animation finishes.
        ObjectAnimator hideAnim = this.hideAnimator;

        CommonUtils.addAnimatorListener(
            hideAnim,
            false, null, null, null,
            new PageRotateInListener(this.activity, this.page, this.group, this.duration, this.callback),
            15
        );
        this.hideAnimator.start();
    }

    private void startLeftSlideAnimation() {
        WebView webView = this.page;
        float scale = this.scale;
        webView.setScaleX(scale);
        webView.setScaleY(scale);
        // Starting one container width to the right puts the page just past the right edge. With
        // width 1080, translationX animates from 1080 to 0, so the page enters moving left.
        webView.setTranslationX(this.group.getWidth());
        webView.setAlpha(1.0F);

        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(webView, View.TRANSLATION_X, 0.0F);
        slideAnim.setDuration(this.duration);
        CommonUtils.addAnimatorListener(
            slideAnim,
            false, null, null, null,
            new AnimationEndHandler(this.activity, this.callback, 0),
            15
        );
        // The hide animator and the slide are started back to back, so both run at the same time.
        this.hideAnimator.start();
        slideAnim.start();
    }

    private void startRightSlideAnimation() {
        WebView webView = this.page;
        float scale = this.scale;
        webView.setScaleX(scale);
        webView.setScaleY(scale);
        // The negative width starts the page past the left edge, so it enters moving right. Width
        // 1080 goes from -1080 to 0.
        webView.setTranslationX(-(float) this.group.getWidth());
        webView.setAlpha(1.0F);

        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(webView, View.TRANSLATION_X, 0.0F);
        slideAnim.setDuration(this.duration);
        // The end handler here gets kind 1, matching mode 1, as kind 0 does in the left slide.
        CommonUtils.addAnimatorListener(
            slideAnim,
            false, null, null, null,
            new AnimationEndHandler(this.activity, this.callback, 1),
            15
        );
        this.hideAnimator.start();
        slideAnim.start();
    }
}
