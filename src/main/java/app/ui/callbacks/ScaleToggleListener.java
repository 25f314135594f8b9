/*
 * Reacts to switch changes according to mode. Mode 1 sets PC mode on the current page, reloads it
 * and dismisses the menu. Modes 0, 2 and every other value each save the switch under their own
 * preference key and shrink or restore one panel: the history list, the shortcut layout or the
 * page list. Shrinking starts only from scale 1.0 and restoring only from a different scale, and
 * each change is animated from the corner picked by the jog menu side.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.util.SettingsStore;
import app.transition.TransitionRunner;
import app.filechooser.AnimatorConfig;

public final class ScaleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final MainActivity activity;

    public ScaleToggleListener(MainActivity mainActivity, int i2) {
        this.mode = i2;
        this.activity = mainActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The preference is saved before the scale checks, so it is stored even when the
                // early returns below skip the animation.
                SettingsStore.putBoolean("keyMiniHistory", z);
                ViewGroup scaleViewGroup = mainActivity.getBottomHistoryListBinding().root;
                float miniWindowScale = 0.7f;
                if (z) {
                    // A panel that is already shrunk is left as it is, which keeps a second check
                    // from animating again.
                    if (scaleViewGroup.getScaleX() != 1.0f) {
                        return;
                    }
                    AnimatorConfig animatorConfig = new AnimatorConfig();
                    // 85 = bottom|right, 83 = bottom|left
                    animatorConfig.gravity = mainActivity.isJogRightPosition ? 85 : 83;
                    // The transition begins before the scale changes so that the new scale is
                    // animated toward the chosen corner.
                    TransitionRunner.beginDelayedTransition(scaleViewGroup, animatorConfig);
                    View view3 = mainActivity.getBinding().scaleLayout;
                    // 0 is View.VISIBLE. When scaleLayout is shown, the stored mini-window scale
                    // is used; otherwise the scale stays at 0.7.
                    if (view3.getVisibility() == 0) {
                        miniWindowScale = SettingsStore.getMiniWindowScale();
                    }
                    scaleViewGroup.setScaleX(miniWindowScale);
                    scaleViewGroup.setScaleY(miniWindowScale);
                    return;
                } else if (scaleViewGroup.getScaleX() == 1.0f) {
                    return;
                } else {
                    AnimatorConfig animatorConfig2 = new AnimatorConfig();
                    animatorConfig2.gravity = mainActivity.isJogRightPosition ? 85 : 83;
                    TransitionRunner.beginDelayedTransition(scaleViewGroup, animatorConfig2);
                    scaleViewGroup.setScaleX(1.0f);
                    scaleViewGroup.setScaleY(1.0f);
                    return;
                }
            case 1:
                MainActivity mainActivity2 = this.activity;
                WebPage webPage = mainActivity2.currentPage;
                if (webPage != null) {
                    // PC mode is applied first, and the reload that follows lets the page take it
                    // into account; both calls are skipped when no page is open.
                    webPage.setPcMode(z);
                }
                WebView webView3 = mainActivity2.currentPage;
                if (webView3 != null) {
                    webView3.reload();
                }
                // The menu is dismissed even when no page is open.
                mainActivity2.dismissMenu(null);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                // Same shrink-and-restore steps as mode 0, applied to the shortcut layout and
                // stored under its own key.
                SettingsStore.putBoolean("keyMiniNewPage", z);
                ViewGroup scaleViewGroup2 = mainActivity3.getShortcutLayoutBinding().getRoot();
                float miniWindowScale2 = 0.7f;
                if (z) {
                    if (scaleViewGroup2.getScaleX() != 1.0f) {
                        return;
                    }
                    AnimatorConfig animatorConfig3 = new AnimatorConfig();
                    animatorConfig3.gravity = mainActivity3.isJogRightPosition ? 85 : 83;
                    TransitionRunner.beginDelayedTransition(scaleViewGroup2, animatorConfig3);
                    View view4 = mainActivity3.getBinding().scaleLayout;
                    if (view4.getVisibility() == 0) {
                        miniWindowScale2 = SettingsStore.getMiniWindowScale();
                    }
                    scaleViewGroup2.setScaleX(miniWindowScale2);
                    scaleViewGroup2.setScaleY(miniWindowScale2);
                    return;
                } else if (scaleViewGroup2.getScaleX() == 1.0f) {
                    return;
                } else {
                    AnimatorConfig animatorConfig4 = new AnimatorConfig();
                    animatorConfig4.gravity = mainActivity3.isJogRightPosition ? 85 : 83;
                    TransitionRunner.beginDelayedTransition(scaleViewGroup2, animatorConfig4);
                    scaleViewGroup2.setScaleX(1.0f);
                    scaleViewGroup2.setScaleY(1.0f);
                    return;
                }
            default:
                MainActivity mainActivity4 = this.activity;
                // Any mode other than 0, 1 and 2 reaches this branch, which applies the same steps
                // to the page list panel.
                SettingsStore.putBoolean("keyMiniPageList", z);
                ViewGroup scaleViewGroup3 = mainActivity4.getPageListPanelBinding().root;
                float miniWindowScale3 = 0.7f;
                if (z) {
                    if (scaleViewGroup3.getScaleX() != 1.0f) {
                        return;
                    }
                    int i2 = mainActivity4.isJogRightPosition ? 85 : 83;
                    // The transition runs on the page list binding's root, the same view whose
                    // scale is set below.
                    CoordinatorLayout coordinatorLayout = mainActivity4.getPageListPanelBinding().root;
                    AnimatorConfig animatorConfig5 = new AnimatorConfig();
                    animatorConfig5.gravity = i2;
                    TransitionRunner.beginDelayedTransition(coordinatorLayout, animatorConfig5);
                    View view5 = mainActivity4.getBinding().scaleLayout;
                    if (view5.getVisibility() == 0) {
                        miniWindowScale3 = SettingsStore.getMiniWindowScale();
                    }
                    scaleViewGroup3.setScaleX(miniWindowScale3);
                    scaleViewGroup3.setScaleY(miniWindowScale3);
                    return;
                } else if (scaleViewGroup3.getScaleX() == 1.0f) {
                    return;
                } else {
                    // Restoring reverses the shrink with the same corner gravity, returning the
                    // panel to a scale of exactly 1.0 so the checks above see it as full size.
                    int i3 = mainActivity4.isJogRightPosition ? 85 : 83;
                    CoordinatorLayout coordinatorLayout2 = mainActivity4.getPageListPanelBinding().root;
                    AnimatorConfig animatorConfig6 = new AnimatorConfig();
                    animatorConfig6.gravity = i3;
                    TransitionRunner.beginDelayedTransition(coordinatorLayout2, animatorConfig6);
                    scaleViewGroup3.setScaleX(1.0f);
                    scaleViewGroup3.setScaleY(1.0f);
                    return;
                }
        }
    }
}
