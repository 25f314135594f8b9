package app.address;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import com.sylevio.ufo_browser.MainActivity;

import actions.MultiActionLambda;
import actions.ListenerDispatcher;
import app.browser.ui.AnimationCallbacks;

public final class HideShortcutLayoutCoroutine extends xe.f_2 implements cf.c_2 {

    public final boolean hide;

    public final MainActivity activity;

    public final kotlin.jvm.internal.Ref.BooleanRef flagRef;

    public HideShortcutLayoutCoroutine(boolean hide, MainActivity activity, kotlin.jvm.internal.Ref.BooleanRef flagRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.hide = hide;
        this.activity = activity;
        this.flagRef = flagRef;
    }

    @Override
    public Object I(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        HideShortcutLayoutCoroutine coroutine = new HideShortcutLayoutCoroutine(this.hide, this.activity, this.flagRef, continuation);
        re.l_2 unit = re.l_2.a;
        coroutine.f(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HideShortcutLayoutCoroutine(this.hide, this.activity, this.flagRef, continuation);
    }

    @Override
    public final Object f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Slide the panel down by its own height when hiding, back to 0 when showing
        float translation = !this.hide ? 0.0F : this.activity.getShortcutLayoutBinding().searchLayout.getHeight();
        ViewPropertyAnimator animator = this.activity.getShortcutLayoutBinding().searchLayout.animate().translationY(translation)
                .setInterpolator(new AccelerateInterpolator()).setDuration(this.activity.getAnimationDuration());
        // This check throws if the animator chain returned null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animator, "shortcutLayoutBinding.se\u2026etDuration(durationShort)");
        ListenerDispatcher dispatcher = new ListenerDispatcher(this.flagRef, 14);
        MultiActionLambda onStart = MultiActionLambda.ANIMATOR_NOOP_7;
        MultiActionLambda onCancel = MultiActionLambda.ANIMATOR_NOOP_8;
        MultiActionLambda onRepeat = MultiActionLambda.ANIMATOR_NOOP_9;
        animator.setListener(new AnimationCallbacks(onStart, dispatcher, onCancel, onRepeat));
        // withLayer keeps the panel in a hardware layer only while the animation runs, and start
        // begins the animation.
        animator.withLayer().start();
        return re.l_2.a;
    }
}
