package app.settings2;

import androidx.fragment.app.DialogFragment;

import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity;

import core.Unit;

import functional.invoke.BinaryFunction;

import functional.LambdaBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callback for the block-domain screen. The kind given at construction picks the
 * behaviour, and every kind other than 0 takes the host-toggle branch.
 */
public final class BlockDomainCallback extends LambdaBase implements BinaryFunction {
    // 0: saves the host entered in the dialog, otherwise toggles whether a host is unchecked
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
                DialogFragment dialogFragment = (DialogFragment) obj;
                String nick = (String) obj2;
                Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
                Intrinsics.checkNotNullParameter(nick, "nick");
                dialogFragment.dismiss();
                // The save runs in the background in the activity's coroutine scope, so the click
                // returns at once.
                this.activity.addHost(nick);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String host = (String) obj2;
                Intrinsics.checkNotNullParameter(host, "host");
                // A true flag takes the host out of uncheckedHosts, and false puts it in.
                if (booleanValue) {
                    this.activity.uncheckedHosts.remove(host);
                } else {
                    this.activity.uncheckedHosts.add(host);
                }
                return Unit.INSTANCE;
        }
    }
}
