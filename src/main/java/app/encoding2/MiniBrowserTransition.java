package app.encoding2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.utils.CommonUtils;
import app.transition.TransitionRunner;
import app.browser.page.PageActions;
import app.script.PageScripts;
import app.script.SelectMarkRemover;
import actions.SettingsLambda;
import app.filechooser.AnimatorConfig;

public abstract class MiniBrowserTransition {
    /**
     * Scales the bottom sheet to the value saved under its miniBrowserScale tag, keeping a bottom
     * corner fixed. A missing or non-Float tag counts as 1.0.
     */
    public static final void animateMiniBrowserScale(MainActivity activity) {
        float scale;
        activity.b0(null);
        activity.Q0(true);
        WebPage webView = activity.e1;
        if (webView != null) {
            PageActions pageActions = PageActions.v0;
            webView.evaluateJavascript(PageScripts.g, new SelectMarkRemover(webView, pageActions));
        }
        activity.z0 = false;
        Object tag = activity.i0().f.getTag(R.id.miniBrowserScale);
        Float savedScale = tag instanceof Float ? (Float) tag : null;
        float pivotX = 0.0f;
        if (savedScale == null) {
            scale = 1.0f;
        } else {
            scale = savedScale.floatValue();
        }
        // Exact comparison: only a saved scale of exactly 1.0 takes this path. It resets the sheet
        // under a transition rather than animating the pivot.
        if (scale == 1.0f) {
            if (activity.i0().f.getScaleX() != 1.0f) {
                CoordinatorLayout container = activity.i0().f;
                AnimatorConfig transition = new AnimatorConfig();
                transition.C0 = 51;
                TransitionRunner.a(container, transition);
                activity.i0().f.setScaleX(1.0f);
                activity.i0().f.setScaleY(1.0f);
                return;
            }
            return;
        }
        int gravity;
        // 85 is BOTTOM|RIGHT and 83 is BOTTOM|LEFT in Android Gravity, so J1 chooses which bottom
        // corner stays fixed.
        if (activity.J1) {
            gravity = 85;
        } else {
            gravity = 83;
        }
        // Pivot on the right edge when the gravity includes RIGHT.
        if ((gravity & 5) == 5) {
            pivotX = activity.i0().j.getWidth();
        }
        // The pivot sizes come from view j but are applied to sheet f, so both must share the same
        // origin for the corner to stay put.
        float pivotY = activity.i0().j.getHeight();
        PropertyValuesHolder pivotXHolder = PropertyValuesHolder.ofFloat("pivotX", pivotX);
        PropertyValuesHolder pivotYHolder = PropertyValuesHolder.ofFloat("pivotY", pivotY);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", scale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", scale);
        CoordinatorLayout bottomSheet = activity.i0().f;
        ObjectAnimator miniBrowserAnimator = ObjectAnimator.ofPropertyValuesHolder(bottomSheet, pivotXHolder, pivotYHolder, scaleXHolder, scaleYHolder);
        CommonUtils.addAnimatorListener(miniBrowserAnimator, false, null, null, null, new SettingsLambda(activity, 12), 15);
        miniBrowserAnimator.setDuration(activity.q0());
        miniBrowserAnimator.start();
    }
}
