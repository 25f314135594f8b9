package app.settings2;

import android.content.Intent;

import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;

import app.util.m7_2;

/**
 * Adapter callback for one Hidden rule. Id 0 deletes it on the rh.e0_2.b dispatcher. Any other id
 * opens HiddenRuleEditActivity with the rule under "extraHidden".
 */
public final class HiddenItemClickHandler extends df.k_2 implements cf.c_2 {
    public final int $id;
    public final HiddenSettingActivity this$0;

    public HiddenItemClickHandler(HiddenSettingActivity hiddenSettingActivity, int id) {
        this.$id = id;
        this.this$0 = hiddenSettingActivity;
        super(2);
    }

    public final void onItem(Hidden hidden) {
        switch (this.$id) {
            case 0:
                j6.c_2.l(hidden, "item");
                m7_2.g(this.this$0.getCoroutineScope(), rh.e0_2.b, 0, new HiddenDeleteAction(this.this$0, hidden, null), 2, null);
                return;
            default:
                j6.c_2.l(hidden, "item");
                HiddenSettingActivity hiddenSettingActivity = this.this$0;
                androidx.activity.result.d_2 launcher = hiddenSettingActivity.editRuleLauncher;
                Intent intent = HiddenRuleEditActivity.Companion.newIntent(hiddenSettingActivity);
                intent.putExtra("extraHidden", hidden);
                launcher.a(intent, null);
                return;
        }
    }

    /**
     * The position argument is unboxed and dropped; only the item is used.
     */
    @Override
    public Object I(Object first, Object second) {
        switch (this.$id) {
            case 0:
                ((Number) first).intValue();
                onItem((Hidden) second);
                return re.l_2.a;
            default:
                ((Number) first).intValue();
                onItem((Hidden) second);
                return re.l_2.a;
        }
    }
}
