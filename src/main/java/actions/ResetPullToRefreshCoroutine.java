/*
 * Coroutine body that finds the function named resetTouchEvent on SSPullToRefreshLayout through
 * Kotlin reflection and calls it on the activity's content layout. Any failure along the way is
 * printed and swallowed. invoke builds a fresh copy through create and runs it at once.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;
import com.simform.refresh.SSPullToRefreshLayout;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.browser.ui.AnimationAssets;
import app.ui.helpers.BrowserUtilsKt;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.KCallablesJvm;
import core.Unit;
import functional.invoke.BinaryFunction;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

import java.util.ArrayList;
import java.util.List;

public final class ResetPullToRefreshCoroutine extends SuspendLambda implements BinaryFunction {

    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object object) {
        CommonUtils.throwOnFailure(object);
        SSPullToRefreshLayout ssPullToRefreshLayout = this.activity.getBinding().contentLayout;
        BrowserUtilsKt.requireNotNullExpression(ssPullToRefreshLayout, "binding.contentLayout");
        List list = AnimationAssets.animationFiles;
        try {
            KCallable resetMethod = null;
            // Scans every function the class exposes, inherited ones included, and keeps the first
            // whose name matches; any further overloads are not considered.
            java.util.Collection functions = KClasses.getFunctions(Reflection.getOrCreateKotlinClass(SSPullToRefreshLayout.class));
            for (Object function : functions) {
                if (BrowserUtilsKt.areEqual((Object) ((KFunction) function).getName(), (Object) "resetTouchEvent")) {
                    resetMethod = (KFunction) function;
                    break;
                }
            }
            // If no function has that name, nothing happens.
            if (resetMethod != null) {
                // Accessibility is switched on so that a non-public function can still be called.
                KCallablesJvm.setAccessible(resetMethod, true);
                // Only the receiver is passed, so a match that takes further parameters fails here
                // and lands in the catch.
                resetMethod.call(ssPullToRefreshLayout);
            }
        } catch (Exception throwable) {
            // The coroutine still completes with Unit after a reflection failure.
            throwable.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        return ((ResetPullToRefreshCoroutine) this.create(o0, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public ResetPullToRefreshCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ResetPullToRefreshCoroutine(this.activity, continuation);
    }
}
