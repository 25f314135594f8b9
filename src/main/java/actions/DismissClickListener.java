/*
 * Dialog button listener whose behavior is picked by an index, with ten shared constants DISMISS_0
 * to DISMISS_9 created at class load. Every index ends by dismissing the dialog, whichever button
 * was pressed. The branches differ only in reading a companion object first:
 * HiddenRuleEditActivity's for indices 4 to 6, and ThumbstickDisplaySettingActivity's for 9 or any
 * index not listed.
 */
package actions;

import android.content.DialogInterface;

import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;


public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener DISMISS_0 = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_1 = new DismissClickListener(1);
    public static final DismissClickListener DISMISS_2 = new DismissClickListener(2);
    public static final DismissClickListener DISMISS_3 = new DismissClickListener(3);
    public static final DismissClickListener DISMISS_4 = new DismissClickListener(4);
    public static final DismissClickListener DISMISS_5 = new DismissClickListener(5);
    public static final DismissClickListener DISMISS_6 = new DismissClickListener(6);
    public static final DismissClickListener DISMISS_7 = new DismissClickListener(7);
    public static final DismissClickListener DISMISS_8 = new DismissClickListener(8);
    public static final DismissClickListener DISMISS_9 = new DismissClickListener(9);
    public final int index;

    public DismissClickListener(int index) {
        this.index = index;
    }

    /**
     * The which argument is ignored, so positive, negative and neutral buttons all act the same.
     * Reading a Companion static field initializes its outer activity class if that has not yet
     * happened.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
                dialog.dismiss();
                break;
            case 4: {
                HiddenRuleEditActivity.Companion companion = HiddenRuleEditActivity.Companion;
                dialog.dismiss();
                break;
            }
            case 5: {
                HiddenRuleEditActivity.Companion companion = HiddenRuleEditActivity.Companion;
                dialog.dismiss();
                break;
            }
            case 6: {
                HiddenRuleEditActivity.Companion companion = HiddenRuleEditActivity.Companion;
                dialog.dismiss();
                break;
            }
            // Reached by DISMISS_9 and by any index above 9 or below 0 built with the public
            // constructor.
            default: {
                ThumbstickDisplaySettingActivity.Companion companion = ThumbstickDisplaySettingActivity.Companion;
                dialog.dismiss();
                break;
            }
        }

    }
}
