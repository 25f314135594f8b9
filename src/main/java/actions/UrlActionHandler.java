/*
 * Acts on a URL or transition event, chosen by actionKind. Kind 0 comes from the two-argument
 * constructor and handles a TransitionOptions: after a tap it hides the touch-block overlay and
 * runs the thumb stick. Kind 1 opens the given URL in the activity, passing fromTap along. Any
 * other kind checks that the URL is non-null and then opens the bottom-sheet link flow without
 * using it.
 */
package actions;

import android.view.View;

import app.transition.TransitionOptions;
import app.ui.helpers.BrowserUtilsKt;
import app.util.BrowserUtils;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.ThumbStick;
import core.Unit;
import functional.LambdaBase;
import functional.invoke.UnaryFunction;

public final class UrlActionHandler extends LambdaBase implements UnaryFunction {
    public final int actionKind;
    public final MainActivity activity;
    /**
     * Kind 0 uses it to decide whether to clean up after a tap; kind 1 passes it to
     * activity.openUrl.
     */
    public final boolean fromTap;

    public UrlActionHandler(MainActivity activity, boolean fromTap, int actionKind) {
        super(1);
        this.actionKind = actionKind;
        this.activity = activity;
        this.fromTap = fromTap;
    }

    public UrlActionHandler(boolean fromTap, MainActivity activity) {
        super(1);
        this.actionKind = 0;
        this.fromTap = fromTap;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        switch (actionKind) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull((TransitionOptions) o, "it");
                if (fromTap) {
                    View touchBlock = activity.getTouchBlockLayoutBinding().root;
                    BrowserUtilsKt.requireNotNullExpression(touchBlock, "touchBlockLayoutBinding.root");
                    // 0 is View.VISIBLE; the overlay is hidden only if it is showing, and 8 is
                    // View.GONE.
                    if ((touchBlock.getVisibility() == 0 ? 1 : 0) != 0) {
                        View touchBlock1 = activity.getTouchBlockLayoutBinding().root;
                        BrowserUtilsKt.requireNotNullExpression(touchBlock1, "touchBlockLayoutBinding.root");
                        touchBlock1.setVisibility(8);
                    }
                    ThumbStick jogButton = activity.getJogButtonLayoutBinding().jogButton;
                    BrowserUtilsKt.requireNotNullExpression(jogButton, "jogButtonLayoutBinding.jogButton");
                    // The completion lambda does nothing and returns Unit.
                    jogButton.run(true, () -> Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                openUrl((String) o);
                return Unit.INSTANCE;
            default:
                openUrl((String) o);
                return Unit.INSTANCE;
        }
    }

    public void openUrl(String url) {
        switch (actionKind) {
            case 1:
                BrowserUtilsKt.requireParameterNotNull(url, "url");
                // The URL is passed twice and both numeric arguments are 0. fromTap is the only
                // caller-dependent flag.
                activity.openUrl(url, 0L, url, fromTap, 0L, false);
                return;
            default:
                BrowserUtilsKt.requireParameterNotNull(url, "it");
                // The URL value itself is not passed; only the activity and false reach the
                // bottom-sheet link helper.
                BrowserUtils.openBottomSheetLink(activity, false);
                return;
        }
    }
}
