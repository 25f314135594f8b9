/*
 * Coroutine step that slides the toolbar vertically by a percentage of the difference between the
 * content layout's height and the toolbar's height. invoke runs it immediately, as the body never
 * suspends.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToolbarTranslator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final float percent;

    public ToolbarTranslator(MainActivity activity, float percent, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.percent = percent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity currentActivity = this.activity;
        // Example: with content 2000 px tall, a toolbar 200 px tall and percent 50, range is 1800
        // and translationY is 900. Percent 0 puts the toolbar back at 0, and 100 moves it the full
        // 1800. A toolbar taller than the content makes range negative.
        float range = (float)(currentActivity.getBinding().contentLayout.getHeight() - this.activity.getBinding().toolbarLayout.getHeight());
        float fraction = this.percent;
        currentActivity.getBinding().toolbarLayout.setTranslationY(range * fraction / (float)100);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new ToolbarTranslator(this.activity, this.percent, completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ToolbarTranslator translator = new ToolbarTranslator(this.activity, this.percent, (Continuation)completion);
        translator.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
