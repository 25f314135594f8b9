/*
 * Coroutine body that builds a HiddenAdapter over the activity's items and sets it on the bound
 * RecyclerView. It wires two HiddenItemActionHandler instances: type 0 as clickListener, which
 * starts a delete, and type 1 as actionListener, which opens the rule editor. HiddenListRefresher
 * later updates this same adapter in place.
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

public final class HiddenListSetup extends SuspendLambda implements BinaryFunction {
    public final HiddenActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        HiddenActivity activity = this.activity;
        RuleResolver binding = activity.binding;
        if (binding != null) {
            RecyclerView list = (RecyclerView) binding.recyclerView;
            HiddenAdapter adapter = new HiddenAdapter(activity);
            // Items are set before the adapter is attached, so the first layout already shows
            // them.
            adapter.setItems(activity.items);
            adapter.clickListener = new HiddenItemActionHandler(activity, 0);
            adapter.actionListener = new HiddenItemActionHandler(activity, 1);
            list.setAdapter(adapter);
            return Unit.INSTANCE;
        } else {
            // Unset binding: the list is left without an adapter and the call ends with an
            // exception.
            BrowserUtilsKt.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HiddenListSetup(this.activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HiddenListSetup) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public HiddenListSetup(HiddenActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
}
