package app.encoding2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.utils.CommonUtils;
import androidx.transition.TransitionManager;
import app.script.PageScripts;
import app.script.SelectMarkRemover;
import actions.SettingsLambda;
import app.filechooser.AnimatorConfig;

public abstract class MiniBrowserTransition {
    /**
     * Scales the page area to the value saved under its miniBrowserScale tag (the page scale that setPageScale
     * keeps), keeping a bottom corner fixed. A missing or non-Float tag counts as 1.0.
     */
    public static final void animateMiniBrowserScale(MainActivity activity) {
        float scale;
        activity.dismissMenu(null);
        activity.setWebTouchEnabled(true);
        WebPage webView = activity.currentPage;
        if (webView != null) {
            webView.evaluateJavascript(PageScripts.removeSelectMarkScript, new SelectMarkRemover(webView, () -> kotlin.Unit.INSTANCE));
        }
        activity.isSelectorOpen = false;
        Object tag = activity.getBinding().webContainer.getTag(R.id.miniBrowserScale);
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
            if (activity.getBinding().webContainer.getScaleX() != 1.0f) {
                android.view.ViewGroup container = activity.getBinding().webContainer;
                AnimatorConfig transition = new AnimatorConfig();
                transition.gravity = 51;
                TransitionManager.beginDelayedTransition(container, transition);
                activity.getBinding().webContainer.setScaleX(1.0f);
                activity.getBinding().webContainer.setScaleY(1.0f);
                return;
            }
            return;
        }
        int gravity;
        // 85 is BOTTOM|RIGHT and 83 is BOTTOM|LEFT in Android Gravity, so isJogRightPosition chooses which bottom
        // corner stays fixed.
        if (activity.isJogRightPosition) {
            gravity = 85;
        } else {
            gravity = 83;
        }
        // Pivot on the right edge when the gravity includes RIGHT.
        if ((gravity & 5) == 5) {
            pivotX = activity.getBinding().webContainer.getWidth();
        }
        // The pivot sizes come from webContainer but are applied to coordinatorLayout, so both must share the same
        // origin for the corner to stay put.
        float pivotY = activity.getBinding().webContainer.getHeight();
        PropertyValuesHolder pivotXHolder = PropertyValuesHolder.ofFloat("pivotX", pivotX);
        PropertyValuesHolder pivotYHolder = PropertyValuesHolder.ofFloat("pivotY", pivotY);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", scale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", scale);
        android.view.ViewGroup bottomSheet = activity.getBinding().webContainer;
        ObjectAnimator miniBrowserAnimator = ObjectAnimator.ofPropertyValuesHolder(bottomSheet, pivotXHolder, pivotYHolder, scaleXHolder, scaleYHolder);
        CommonUtils.addAnimatorListener(miniBrowserAnimator, false, null, null, null, new SettingsLambda(activity, 12)::invoke, 15);
        miniBrowserAnimator.setDuration(activity.getAnimationDuration());
        miniBrowserAnimator.start();
    }
}
