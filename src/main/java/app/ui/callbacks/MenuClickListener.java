/*
 * Handles clicks for three menu actions chosen by the action value. Action 0 switches the jog menu
 * into flush-drag mode with an animated layout change. Action 1 dismisses the menu and opens the
 * block-site screen through its result launcher. Any other value dismisses the menu and opens
 * HiddenActivity with the current page's URL. The activity field supplies the bindings and state,
 * while contextActivity serves as the Context for the interpolator and intents.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.ui.BlockSiteActivity;
import com.sylevio.ufo_browser.ui.HiddenActivity;

import actions.MainCallback;
import actions.UiCallbackLambda;
import app.browser.ui.UiActionHandler;
import androidx.transition.Transition;
import androidx.transition.AutoTransition;
import app.transition.TransitionRunner;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final MainActivity contextActivity;

    public MenuClickListener(MainActivity mainActivity, MainActivity contextActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.contextActivity = contextActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                // A click while flush-drag mode is already on does nothing, so the layout change
                // is never applied twice.
                if (mainActivity.getBinding().jogMenu.getFlushDragMode()) {
                    return;
                }
                View view2 = mainActivity.getTouchBlockLayoutBinding().root;
                // 8 is View.GONE, which removes the touch-blocking layer from layout.
                view2.setVisibility(8);
                mainActivity.getJogMenuBinding().lockIcon.setImageResource(2131230946);
                // Records the content view's enabled state in the menu's tag before flush-drag
                // mode is switched on.
                mainActivity.getBinding().jogMenu.setTag(R.id.tag_menu_swipe_state, Boolean.valueOf(mainActivity.getBinding().contentView.isEnabled()));
                mainActivity.getBinding().jogMenu.setRightPosition(mainActivity.isJogRightPosition);
                mainActivity.getBinding().jogMenu.setFlushDragMode(true);
                // A new MainCallback of kind 4 replaces the activity's jog menu callback each time
                // the mode is entered.
                mainActivity.jogMenuCallback = new MainCallback(mainActivity, 4);
                ConstraintLayout constraintLayout = mainActivity.getJogMenuBinding().root;
                Transition transitionConfig = new AutoTransition();
                transitionConfig.setInterpolator(AnimationUtils.loadInterpolator(contextActivity, android.R.interpolator.overshoot));
                // The delayed transition must begin before applyTo, so the constraint change for
                // the left or right set animates with the overshoot interpolator.
                TransitionRunner.beginDelayedTransition(constraintLayout, transitionConfig);
                (mainActivity.isJogRightPosition ? mainActivity.rightJogMenuSet : mainActivity.leftJogMenuSet).applyTo(constraintLayout);
                // Pager page 1 is selected with smooth scrolling as part of entering the mode.
                mainActivity.getJogMenuBinding().menuPager.setCurrentItem(1, true);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                MainActivity.Companion mainCompanion = MainActivity.Companion;
                mainActivity2.dismissMenu(null);
                mainActivity2.blockSiteLauncher.launch(BlockSiteActivity.Companion.newIntent(contextActivity, UiCallbackLambda.INSTANCE), null);
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                MainActivity.Companion mainCompanion2 = MainActivity.Companion;
                mainActivity3.dismissMenu(null);
                ActivityResultLauncher<Intent> hiddenLauncher = mainActivity3.hiddenLauncher;
                UiActionHandler extrasSetter = UiActionHandler.INSTANCE;
                Intent intent = new Intent(contextActivity, HiddenActivity.class);
                // UiActionHandler fills the intent before the URL extra is added.
                extrasSetter.invoke(intent);
                WebView webView = mainActivity3.currentPage;
                // With no current page, "extraUrl" is put as null.
                intent.putExtra("extraUrl", webView != null ? webView.getUrl() : null);
                hiddenLauncher.launch(intent, null);
                return;
        }
    }
}
