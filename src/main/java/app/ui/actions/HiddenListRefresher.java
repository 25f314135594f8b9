/*
 * Coroutine body that pushes the activity's current items into the HiddenAdapter already set on
 * the list, tells the adapter to redraw every row, and sets the activity result to -1. It works on
 * the existing adapter, so it has an effect only after that adapter has been installed. invoke
 * makes a fresh copy and runs it once with Unit.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HiddenAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import bindings.RuleResolver;
import com.sylevio.ufo_browser.ui.HiddenActivity;
import functional.invoke.BinaryFunction;
import kotlin.Unit;

public final class HiddenListRefresher extends SuspendLambda implements BinaryFunction {
    public final HiddenActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        HiddenAdapter hiddenAdapter = null;
        RuleResolver binding = this.activity.binding;
        RecyclerView.Adapter adapter;
        if (binding != null) {
            adapter = ((RecyclerView) binding.recyclerView).getAdapter();
            // If the list has no adapter, or one of another type, the items are not set, but the
            // notify and result steps below still run.
            if (adapter instanceof HiddenAdapter) {
                hiddenAdapter = (HiddenAdapter) adapter;
            }

            if (hiddenAdapter != null) {
                hiddenAdapter.setItems(this.activity.items);
            }

            // binding is read and checked again before use; if it is unset at this point, the call
            // ends with an exception instead of setting a result.
            binding = this.activity.binding;
            if (binding != null) {
                adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // -1 is Activity.RESULT_OK and is reported to whoever started this activity for a
                // result.
                this.activity.setResult(-1);
                return Unit.INSTANCE;
            } else {
                BrowserUtilsKt.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            // Unset binding: if the helper returns, throw null still ends the call with a
            // NullPointerException.
            BrowserUtilsKt.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HiddenListRefresher(this.activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HiddenListRefresher) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public HiddenListRefresher(HiddenActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
}
