/*
 * Refreshes the hidden-settings list when the coroutine body runs: the activity's RecyclerView
 * adapter is told its whole data set changed, and the activity's result is set to RESULT_OK. Both
 * invoke and create build a fresh instance bound to the same activity, so each run carries its own
 * continuation; invoke then runs the body at once with Unit and returns Unit.
 */
package app.settings2;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;

import com.sylevio.ufo_browser.databinding.ActivityHiddenSettingBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import kotlin.Unit;
import functional.invoke.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;


public final class HiddenSettingFragmentJob extends SuspendLambda implements BinaryFunction {
    public final HiddenSettingActivity activity;

    @Override
    public Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // The scope argument is cast but not used; only the activity and the continuation go into
        // the new instance.
        HiddenSettingFragmentJob job = new HiddenSettingFragmentJob(this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        ActivityHiddenSettingBinding inputDialogBinding = this.activity.binding;
        if (inputDialogBinding != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) inputDialogBinding.list).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // -1 is Activity.RESULT_OK, the result code passed back to the activity that started
            // this one.
            this.activity.setResult(-1);
            return Unit.INSTANCE;
        }
        BrowserUtilsKt.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HiddenSettingFragmentJob(this.activity, continuation);
    }

    public HiddenSettingFragmentJob(HiddenSettingActivity hiddenSettingActivity, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.activity = hiddenSettingActivity;
    }
}
