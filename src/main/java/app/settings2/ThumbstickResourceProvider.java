/*
 * Supplies a value to a thumbstick display settings screen on demand. Kind 1 gives the file named
 * thumbStickImage in the app's private files directory. Every other kind gives a colour read from
 * the activity's resources: one colour for kind 0 and another for all remaining kinds.
 */
package app.settings2;

import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;

import java.io.File;

import functional.invoke.NullaryFunction;

public final class ThumbstickResourceProvider extends Constants.LambdaBase implements NullaryFunction {
    public final int kind;
    public final ThumbstickDisplaySettingActivity activity;

    public ThumbstickResourceProvider(ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity, int i) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind = i;
        this.activity = thumbstickDisplaySettingActivity;
    }

    public Integer colorResource() {
        switch (kind) {
            case 0:
                return Integer.valueOf(activity.getColor(2131100306));
            default:
                return Integer.valueOf(activity.getColor(2131100267));
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return colorResource();
            case 1:
                // Only a File object is built here; nothing on disk is read or created.
                return new File(activity.getFilesDir(), "thumbStickImage");
            default:
                return colorResource();
        }
    }
}
