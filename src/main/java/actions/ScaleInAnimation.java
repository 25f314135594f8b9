/*
 * No-argument action that scales page back to 1 on both axes. When fadeEnabled is set, it also
 * animates a colour from fromColor to toColor through ColorAnimationListener. All animators run
 * together in one AnimatorSet, and a WebPageCallback in case 0 is attached through
 * CommonUtils.addAnimatorListener before start.
 */
package actions;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.utils.CommonUtils;
import kotlin.Unit;
import functional.invoke.NullaryFunction;
import functional.LambdaBase;

public final class ScaleInAnimation extends LambdaBase implements NullaryFunction {
    public final WebPage page;
    public final MainActivity activity;
    public final long duration;
    public final boolean fadeEnabled;
    public final int fromColor;
    public final int toColor;

    @Override
    public Object invoke() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.page, "scaleX", 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.page, "scaleY", 1f);
        AnimatorSet set = new AnimatorSet();
        // The set runs at half the given duration: 300 ms gives 150 ms.
        set.setDuration(this.duration / 2);
        AnimatorSet.Builder builder = set.play(scaleXAnimator);
        if (this.fadeEnabled) {
            ValueAnimator colorAnimator = new ValueAnimator();
            colorAnimator.setIntValues(this.fromColor, this.toColor);
            // ArgbEvaluator blends each colour channel separately, so the two ints are treated as
            // ARGB colours rather than plain numbers.
            colorAnimator.setEvaluator(new ArgbEvaluator());
            colorAnimator.addUpdateListener(new ColorAnimationListener(this.page, 0));
            colorAnimator.setDuration(this.duration);
            builder.with(colorAnimator);
        }
        builder.with(scaleYAnimator);
        // The callback receives this set, the page and the activity. Its case 0 clears the set's
        // listeners, ends the page's swap-animation flag and shows an error page when the current
        // page has an error description.
        CommonUtils.addAnimatorListener(set, false, null, null, null,
                new WebPageCallback(set, this.page, this.activity, 0), 15);
        set.start();
        return Unit.INSTANCE;
    }

    public ScaleInAnimation(WebPage page, MainActivity mainActivity, long j, boolean z, int i, int i2) {
        super(0);
        this.page = page;
        this.activity = mainActivity;
        this.duration = j;
        this.fadeEnabled = z;
        this.fromColor = i;
        this.toColor = i2;
    }
}
