package actions;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.CommonUtils;
import functional.invoke.BinaryFunction;
import app.util.SettingsUtils;

/**
 * Coroutine body that empties the pages' web cache, as ClearWebDataTask beside it clears the web
 * data. The activity is kept so that create can copy it into each new instance.
 */
public final class ClearCacheTask extends SuspendLambda implements BinaryFunction {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ClearCacheTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here.
        CommonUtils.throwOnFailure(obj);
        SettingsUtils.clearWebCache(this.activity);
        return Unit.INSTANCE;
    }

    public ClearCacheTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheTask(this.activity, continuation);
    }
}
