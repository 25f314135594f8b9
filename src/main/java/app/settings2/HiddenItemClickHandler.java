package app.settings2;

import android.content.Intent;

import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;


public final class HiddenItemClickHandler extends df.k_2 implements cf.c_2 {
    public final int $id;
    public final HiddenSettingActivity this$0;

    public HiddenItemClickHandler(HiddenSettingActivity hiddenSettingActivity, int id) {
        super(2);
        this.$id = id;
        this.this$0 = hiddenSettingActivity;
    }

    public final void onItem(Hidden hidden) {
        switch (this.$id) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hidden, "item");
                // executeDelete runs on Dispatchers.IO within the activity's scope, so the tap
                // returns at once.
                app.util.CoroutineBuilders.launch(this.this$0.getScope(), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, cont) -> HiddenDeleteActionKt.executeDelete(this.this$0, hidden, (kotlin.coroutines.Continuation) cont), 2, null);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hidden, "item");
                HiddenSettingActivity hiddenSettingActivity = this.this$0;
                androidx.activity.result.ActivityResultLauncher launcher = hiddenSettingActivity.getEditRuleLauncher();
                Intent intent = HiddenRuleEditActivity.newIntent(hiddenSettingActivity);
                // The rule travels under the "extraHidden" key, and the edit-rule launcher lets
                // the activity receive the edit result.
                intent.putExtra("extraHidden", hidden);
                launcher.launch(intent, null);
                return;
        }
    }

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
