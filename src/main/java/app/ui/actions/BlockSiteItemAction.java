package app.ui.actions;

import com.sylevio.ufo_browser.ui.BlockSiteActivity;

import functional.invoke.BinaryFunction;
import kotlin.Unit;

/**
 * Row callback of BlockSiteActivity's host list (BlockSiteListLoader builds it with kind 2): gets the
 * checkbox state after a toggle and the host, and blocks or unblocks that host.
 */
public final class BlockSiteItemAction implements BinaryFunction {
    public final BlockSiteActivity activity;
    public final int kind;

    public BlockSiteItemAction(BlockSiteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked, Object host) {
        activity.onSiteToggled((String) host, (Boolean) checked);
        return Unit.INSTANCE;
    }
}
