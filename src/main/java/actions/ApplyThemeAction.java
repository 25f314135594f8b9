/*
 * Runs as a no-argument callback that recolours the status bar, starts a transition on the
 * coordinator layout and hides the scale overlay. The status colour comes from the current page's
 * theme colour when it reports one, else from the activity's theme background. Both animations use
 * the activity's animation duration.
 */
package actions;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import kotlin.Unit;
import app.filechooser.AnimatorConfig;
import functional.invoke.NullaryFunction;
import app.ui.helpers.BrowserUtilsKt;
import functional.LambdaBase;
import app.transition.TransitionRunner;

public final class ApplyThemeAction extends LambdaBase implements NullaryFunction {
    public final MainActivity activity;
    /**
     * Copied into the transition's gravity field before the transition begins.
     */
    public final int themeColor;

    public ApplyThemeAction(MainActivity mainActivity, int i, int i2) {
        super(0);
        this.activity = mainActivity;
        this.themeColor = i;
    }

    public final void applyTheme() {
        int statusColor;
        WebPage page = this.activity.currentPage;
        Integer num;
        if (page != null && (num = page.getGetThemeIntColor()) != null) {
            statusColor = num.intValue();
        } else {
            statusColor = BrowserUtilsKt.getThemeBackgroundColor(this.activity);
        }
        BrowserUtilsKt.animateStatusBarColor(this.activity, statusColor, this.activity.getAnimationDuration());
        CoordinatorLayout coordinatorLayout = this.activity.getBinding().coordinatorLayout;
        AnimatorConfig transition = new AnimatorConfig();
        transition.gravity = this.themeColor;
        transition.setDuration(this.activity.getAnimationDuration());
        TransitionRunner.begin(coordinatorLayout, transition);
        View scaleLayout = this.activity.getBinding().scaleLayout;
        // 8 is View.GONE; the page scale is then reset to 1.0.
        scaleLayout.setVisibility(8);
        BrowserUtilsKt.setPageScale(this.activity, 1.0f);
    }

    /**
     * Returns Unit so the action fits a Kotlin no-argument function type.
     */
    @Override
    public Object invoke() {
        applyTheme();
        return Unit.INSTANCE;
    }
}
