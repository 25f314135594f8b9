/*
 * Runs when a page animation ends, and how much it cleans up depends on the kind passed to the
 * constructor. Kind 0 tells the activity the animation is over and then calls onEnd. Any other
 * kind also puts the current WebView back to its resting look before calling onEnd. invoke is the
 * two-argument entry point, taking an Animator and a listener, and it always returns
 * Unit.INSTANCE.
 */
package actions;

import android.animation.Animator;
import android.webkit.WebView;

import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.MainActivity;
import core.Unit;
import functional.LambdaBase;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;

public final class AnimationEndHandler extends LambdaBase implements BinaryFunction {
    public final int kind;
    public final MainActivity activity;
    public final NullaryFunction onEnd;

    public AnimationEndHandler(MainActivity activity, NullaryFunction onEnd, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.onEnd = onEnd;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Both branches do the same cast-and-forward; the per-kind difference lives in
        // onAnimationEnd.
        switch (kind) {
            case 0:
                onAnimationEnd((Animator) o, (Animator.AnimatorListener) o1);
                return Unit.INSTANCE;
            default:
                onAnimationEnd((Animator) o, (Animator.AnimatorListener) o1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Both arguments must be non-null, but neither is used afterwards. finishPageAnimation always
     * runs before onEnd, so onEnd sees the activity with no animation in progress.
     */
    public final void onAnimationEnd(Animator animator, Animator.AnimatorListener listener) {
        switch (kind) {
            case 0:
                {
                    BrowserUtilsKt.requireParameterNotNull(animator, "<anonymous parameter 0>");
                    BrowserUtilsKt.requireParameterNotNull(listener, "<anonymous parameter 1>");
                    activity.finishPageAnimation();
                    onEnd.invoke();
                    return;
                }
            default:
                {
                    BrowserUtilsKt.requireParameterNotNull(animator, "animator");
                    BrowserUtilsKt.requireParameterNotNull(listener, "listener");
                    activity.finishPageAnimation();
                    // currentPage may be null when no page is shown; the reset is then skipped and
                    // onEnd still runs.
                    WebView webView = activity.currentPage;
                    if (webView != null) {
                        // Restores the identity transform: no shift, scale 1, fully opaque, no Y
                        // rotation. This clears what a slide, zoom, fade or flip animation left
                        // behind, so the page is not shown half-transformed.
                        webView.setTranslationX(0.0F);
                        webView.setScaleX(1.0F);
                        webView.setScaleY(1.0F);
                        webView.setAlpha(1.0F);
                        webView.setRotationY(0.0F);
                    }
                    onEnd.invoke();
                    return;
                }
        }
    }
}
