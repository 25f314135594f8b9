package app.settings2;

import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;

import app.companions.ThumbstickDisplaySettingActivityCompanion;

import app.dispatch.d6_2;

/**
 * Coroutine body that redraws the thumbstick image once; it is launched after a new image file is
 * chosen.
 */
public final class ThumbstickRefreshCoroutine extends xe.f_2 implements cf.c_2 {
    public final ThumbstickDisplaySettingActivity this$0;

    @Override
    public final Object f(Object result) {
        d6_2.q(result);
        ThumbstickDisplaySettingActivity activity = this.this$0;
        ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
        activity.updateThumbstickImage();
        return re.l_2.a;
    }

    public ThumbstickRefreshCoroutine(ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity, ve.d_2 continuation) {
        this.this$0 = thumbstickDisplaySettingActivity;
        super(2, continuation);
    }

    /**
     * Builds a fresh instance but runs the refresh directly on the activity, so the new instance
     * is never used.
     */
    @Override
    public Object I(Object first, Object second) {
        rh.w_2 coroutineScope = (rh.w_2) first;
        ve.d_2 continuation = (ve.d_2) second;
        ThumbstickDisplaySettingActivity activity;
        new ThumbstickRefreshCoroutine(activity = this.this$0, continuation);
        re.l_2 unit = re.l_2.a;
        d6_2.q(unit);
        ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
        activity.updateThumbstickImage();
        return unit;
    }

    @Override
    public final ve.d_2 a(Object value, ve.d_2 continuation) {
        return new ThumbstickRefreshCoroutine(this.this$0, continuation);
    }
}
