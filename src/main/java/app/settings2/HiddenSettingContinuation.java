package app.settings2;

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;

/**
 * Holds the suspended state of init: three saved locals, the resume result and the label.
 */
public final class HiddenSettingContinuation extends xe.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final HiddenSettingActivity this$0;

    public HiddenSettingContinuation(HiddenSettingActivity hiddenSettingActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = hiddenSettingActivity;
    }

    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower label bits, then hands this continuation back
        // to applyHost (the activity's init).
        this.label |= 0x80000000;
        HiddenSettingActivity activity = this.this$0;
        HiddenSettingActivity.Companion companion = HiddenSettingActivity.Companion;
        return activity.applyHost(null, this);
    }
}
