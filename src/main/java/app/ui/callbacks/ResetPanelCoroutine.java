package app.ui.callbacks;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.ResultKt;

public final class ResetPanelCoroutine extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;

    public ResetPanelCoroutine(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetPanelCoroutine(this.activity, continuation);
    }

    @Override
    public Object I(Object scope, Object continuation) {
        return ((ResetPanelCoroutine) a(scope, (kotlin.coroutines.Continuation) continuation)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object obj) {
        // A failed resume value is rethrown here, before the panel is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.updatePanel(false);
        return re.l_2.a;
    }
}
