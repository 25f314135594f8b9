/*
 * Click handler for the thumbstick settings screen, where $id picks the target. 0 opens
 * ThumbstickDisplaySettingActivity through the activity's displaySettingLauncher, and any other
 * value starts ThumbstickActionSettingActivity. Each button gets its own instance, and all of them
 * share the same activity.
 */
package app.settings2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sylevio.ufo_browser.ui.setting.ThumbstickActionSettingActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity;

public final class ThumbstickClickListener implements View.OnClickListener {
    public final int $id;
    public final ThumbstickSettingActivity this$0;

    public ThumbstickClickListener(ThumbstickSettingActivity thumbstickSettingActivity, int id) {
        this.$id = id;
        this.this$0 = thumbstickSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0: {
                ThumbstickSettingActivity thumbstickSettingActivity = this.this$0;
                int requestCode = ThumbstickSettingActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbstickSettingActivity, "this$0");
                // Launching through the result launcher instead of startActivity is what lets the
                // activity receive the display screen's result.
                thumbstickSettingActivity.displaySettingLauncher.launch(new Intent(thumbstickSettingActivity, ThumbstickDisplaySettingActivity.class));
                return;
            }
            default: {
                Activity activity = this.this$0;
                int requestCode = ThumbstickSettingActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Plain startActivity, so nothing is reported back when the action screen closes.
                activity.startActivity(new Intent(activity, ThumbstickActionSettingActivity.class));
                return;
            }
        }
    }
}
