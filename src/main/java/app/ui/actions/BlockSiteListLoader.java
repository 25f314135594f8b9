/*
 * Coroutine body that replaces the activity's site list with the given list, then builds a fresh
 * DomainAdapter over those sites and sets it on the bound RecyclerView. invoke makes a new
 * instance through create and runs invokeSuspend once with Unit, so each run uses the activity and
 * list captured at construction. Nothing inside suspends, and the result is Unit.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DomainAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import app.work.util.VariantHolder;
import com.sylevio.ufo_browser.ui.BlockSiteActivity;
import functional.invoke.BinaryFunction;
import kotlin.Unit;

import java.util.List;

public final class BlockSiteListLoader extends SuspendLambda implements BinaryFunction {
    public final BlockSiteActivity activity;
    public final List sites;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value carries a failure, so none of the list work runs after an
        // error.
        CommonUtils.throwOnFailure(result);
        // Clearing before addAll makes the activity's list equal to sites instead of appending to
        // it.
        this.activity.getSites().clear();
        this.activity.getSites().addAll(this.sites);
        VariantHolder binding = this.activity.binding;
        if (binding != null) {
            RecyclerView list = (RecyclerView) binding.headers;
            // A new adapter is built on every run rather than the old one being updated; its row
            // action is a BlockSiteItemAction of type 2.
            DomainAdapter adapter = new DomainAdapter(this.activity, true, new BlockSiteItemAction(this.activity, 2));
            adapter.updateItems(this.activity.sites);
            list.setAdapter(adapter);
            return Unit.INSTANCE;
        } else {
            // Reached only when binding is unset; if the helper call returns, throw null still
            // raises a NullPointerException, so this path never returns normally.
            BrowserUtilsKt.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BlockSiteListLoader(this.activity, this.sites, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BlockSiteListLoader) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public BlockSiteListLoader(BlockSiteActivity activity, List sites, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.sites = sites;
    }
}
