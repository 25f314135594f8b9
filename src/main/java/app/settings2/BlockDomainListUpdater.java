/*
 * Coroutine body that loads a given list of domains into the block-domain settings screen and
 * shows it in the screen's RecyclerView. invoke and create each make a fresh instance bound to a
 * scope. invokeSuspend then does the work without suspending: it replaces the activity's domains,
 * reuses the DomainAdapter already on the view or installs a new one wired to BlockDomainCallback
 * kind 1, and pushes the activity's list into that adapter.
 */
package app.settings2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DomainAdapter;

import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.dispatch.CommonUtils;

import kotlinx.coroutines.CoroutineScope;

import functional.invoke.BinaryFunction;

import app.ui.helpers.BrowserUtilsKt;

import app.work.util.VariantHolder;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class BlockDomainListUpdater extends SuspendLambda implements BinaryFunction {
    /**
     * Set on the fresh instance by invoke or create before its body runs.
     */
    public Object scope;
    public final BlockDomainSettingActivity activity;
    public final List domains;
    /**
     * Used only as the first argument when a new DomainAdapter has to be created.
     */
    public final BlockDomainSettingActivity adapterContext;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation Continuation = (Continuation) obj2;
        // Each call builds a new instance instead of running this one, so the stored scope and
        // continuation belong to that run alone.
        BlockDomainListUpdater blockDomainListUpdater = new BlockDomainListUpdater(this.activity, this.domains, this.adapterContext, Continuation);
        blockDomainListUpdater.scope = coroutineScope;
        Unit unit = Unit.INSTANCE;
        // The body is started directly and has no suspension point, so the list is already updated
        // when Unit is returned.
        blockDomainListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DomainAdapter domainAdapter;
        // Rethrows if the value passed in carries a failure, before anything on screen is touched.
        CommonUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Clearing and refilling keeps the activity's list object the same, so anything already
        // holding it sees the new entries.
        this.activity.domains.clear();
        this.activity.domains.addAll(this.domains);
        VariantHolder variantHolder = this.activity.binding;
        if (variantHolder == null) {
            BrowserUtilsKt.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) variantHolder.payload).getAdapter();
        // A null adapter also fails this test, so the first run installs a new DomainAdapter.
        if (adapter instanceof DomainAdapter) {
            domainAdapter = (DomainAdapter) adapter;
        } else {
            domainAdapter = null;
        }
        if (domainAdapter == null) {
            BlockDomainSettingActivity blockDomainSettingActivity = this.adapterContext;
            BlockDomainSettingActivity blockDomainSettingActivity2 = this.activity;
            // Callback kind 1 routes each item's checked state into the activity's uncheckedHosts.
            DomainAdapter domainAdapter2 = new DomainAdapter(blockDomainSettingActivity, true, new BlockDomainCallback(blockDomainSettingActivity2, 1));
            VariantHolder variantHolder2 = blockDomainSettingActivity2.binding;
            if (variantHolder2 != null) {
                ((RecyclerView) variantHolder2.payload).setAdapter(domainAdapter2);
                domainAdapter = domainAdapter2;
            } else {
                BrowserUtilsKt.throwUninitializedProperty("binding");
                throw null;
            }
        }
        // The adapter gets the activity's list, which by now holds the same entries as domains.
        domainAdapter.updateItems(this.activity.domains);
        return Unit.INSTANCE;
    }

    public BlockDomainListUpdater(BlockDomainSettingActivity blockDomainSettingActivity, List list, BlockDomainSettingActivity blockDomainSettingActivity2, Continuation Continuation) {
        super(2, Continuation);
        this.activity = blockDomainSettingActivity;
        this.domains = list;
        this.adapterContext = blockDomainSettingActivity2;
    }

    @Override
    public final Continuation create(Object obj, Continuation Continuation) {
        BlockDomainListUpdater blockDomainListUpdater = new BlockDomainListUpdater(this.activity, this.domains, this.adapterContext, Continuation);
        blockDomainListUpdater.scope = obj;
        return blockDomainListUpdater;
    }
}
