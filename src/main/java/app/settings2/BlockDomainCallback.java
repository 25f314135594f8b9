package app.settings2;

import androidx.fragment.app.m_2;

import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity;

import core.Unit;

import dispatchers.DispatchersHolder;

import functional.invoke.BinaryFunction;

import functions.LambdaBase;

import app.ui.helpers.BrowserUtilsKt;

import app.util.CoroutineBuilders;

/**
 * Two-argument callback for the block-domain screen. The kind given at construction picks the
 * behaviour, and every kind other than 0 takes the host-toggle branch.
 */
public final class BlockDomainCallback extends LambdaBase implements BinaryFunction {
    // 0: saves the nickname entered in the dialog, otherwise toggles whether a host is excluded
    public final int kind;
    public final BlockDomainSettingActivity activity;

    public BlockDomainCallback(BlockDomainSettingActivity blockDomainSettingActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = blockDomainSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                m_2 dialogFragment = (m_2) obj;
                String nick = (String) obj2;
                BrowserUtilsKt.requireParameterNotNull(dialogFragment, "dialog");
                BrowserUtilsKt.requireParameterNotNull(nick, "nick");
                dialogFragment.o0();
                // The save runs on the background dispatcher in the activity's coroutine scope, so
                // the click returns at once. The returned job is not kept or awaited.
                CoroutineBuilders.async(this.activity.getCoroutineScope(), DispatchersHolder.background, 0, new BlockHostSaveTask(this.activity, nick, null), 2, null);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String host = (String) obj2;
                BrowserUtilsKt.requireParameterNotNull(host, "host");
                // A true flag takes the host out of excludedHosts, and false puts it in.
                if (booleanValue) {
                    this.activity.excludedHosts.remove(host);
                } else {
                    this.activity.excludedHosts.add(host);
                }
                return Unit.INSTANCE;
        }
    }
}
