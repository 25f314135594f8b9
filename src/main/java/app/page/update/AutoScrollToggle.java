/*
 * Shows or hides the auto-scroll panel with an animated transition, as the body of a coroutine.
 * invoke and create both copy the captured interface and flag into a new instance tied to the
 * given continuation. invokeSuspend then does all the work in one step, without suspending, and
 * returns Unit. When enabled is true, the panel's action button is disabled, the panel becomes
 * visible, it is raised to the front, and the screen is kept on. When enabled is false, these
 * steps are reversed, except for the raise.
 */
package app.page.update;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import app.transition.TransitionRunner;

import com.sylevio.ufo_browser.view.layout.SeekControlView;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

public final class AutoScrollToggle extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webViewInterface;
    public final boolean enabled;

    @Override // functional.invoke.BinaryFunction
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored; a fresh instance runs invokeSuspend at once with Unit as
        // the resumed value.
        return new AutoScrollToggle(this.webViewInterface, this.enabled, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public AutoScrollToggle(WebViewInterface webViewInterface, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.webViewInterface = webViewInterface;
        this.enabled = enabled;
    }

    @Override // app.coroutine.LambdaContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoScrollToggle(this.webViewInterface, this.enabled, continuation);
    }

    @Override // app.coroutine.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        // Ends with the failure's exception if the resumed value is a failed result; otherwise it
        // continues.
        CommonUtils.throwOnFailure(obj);
        SeekControlView seekControlView = this.webViewInterface.getActivity().getBinding().autoScrollLayout;
        Transition autoTransition = new AutoTransition();
        autoTransition.setDuration(this.webViewInterface.getActivity().getAutoScrollDuration());
        autoTransition.setInterpolator(new OvershootInterpolator());
        // The transition is started on the panel before the changes below, so those changes fall
        // within it. The duration comes from the activity, and OvershootInterpolator lets the
        // motion pass its end point before settling back.
        TransitionRunner.beginTransition(seekControlView, autoTransition);
        if (this.enabled) {
            this.webViewInterface.getActivity().getBinding().autoScrollLayout.setActionButtonEnable(false);
            View view = this.webViewInterface.getActivity().getBinding().autoScrollLayout;
            BrowserUtilsKt.requireNotNullExpression(view, "mainActivity.binding.autoScrollLayout");
            view.setVisibility(0);
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the display stays awake
            // while the panel is shown; the else branch clears the same flag.
            this.webViewInterface.getActivity().getWindow().addFlags(128);
            // Moves the panel to the end of its parent's drawing order, so siblings do not cover
            // it.
            this.webViewInterface.getActivity().getBinding().autoScrollLayout.bringToFront();
        } else {
            this.webViewInterface.getActivity().getBinding().autoScrollLayout.setActionButtonEnable(true);
            View view2 = this.webViewInterface.getActivity().getBinding().autoScrollLayout;
            BrowserUtilsKt.requireNotNullExpression(view2, "mainActivity.binding.autoScrollLayout");
            // 8 is View.GONE, so the hidden panel takes no layout space, unlike INVISIBLE.
            view2.setVisibility(8);
            this.webViewInterface.getActivity().getWindow().clearFlags(128);
        }
        return Unit.INSTANCE;
    }
}
