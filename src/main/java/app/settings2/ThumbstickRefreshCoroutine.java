/*
 * Redraws the thumbstick image on ThumbstickDisplaySettingActivity by calling
 * updateThumbstickImage. ThumbstickSettingCallback launches it on the main dispatcher after a new
 * image file is chosen, once the activity's file name and MIME type have been updated.
 */
package app.settings2;

import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;

import app.companions.ThumbstickDisplaySettingActivityCompanion;

import kotlin.ResultKt;

public final class ThumbstickRefreshCoroutine extends xe.f_2 implements cf.c_2 {
    public final ThumbstickDisplaySettingActivity this$0;

    @Override
    public final Object f(Object result) {
        // A failed incoming result is rethrown instead of redrawing.
        ResultKt.throwOnFailure(result);
        ThumbstickDisplaySettingActivity activity = this.this$0;
        ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
        activity.updateThumbstickImage();
        return re.l_2.a;
    }

    public ThumbstickRefreshCoroutine(ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = thumbstickDisplaySettingActivity;
    }

    @Override
    public Object I(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
        ThumbstickDisplaySettingActivity activity;
        new ThumbstickRefreshCoroutine(activity = this.this$0, continuation);
        re.l_2 unit = re.l_2.a;
        // Both entry points end in the same updateThumbstickImage call; here it runs right away on
        // the caller's thread.
        ResultKt.throwOnFailure(unit);
        ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
        activity.updateThumbstickImage();
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call yields a fresh instance bound to the same activity and the given continuation.
        return new ThumbstickRefreshCoroutine(this.this$0, continuation);
    }
}
