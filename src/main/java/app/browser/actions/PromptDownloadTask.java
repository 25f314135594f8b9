/*
 * Starts one of two download paths when b() is called, chosen by which constructor built the
 * instance: phase 0 shows a confirm dialog whose OK button hands off to DownloadConfirmListener,
 * and phase 1 launches openExternalCoroutine on the activity's scope with the IO dispatcher. Both
 * b() branches call showPrompt, which holds the phase switch.
 */
package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;

import actions.DismissClickListener;

public final class PromptDownloadTask extends df.k_2 implements cf.a_2 {
    public final MainActivity activity;
    public final String url;
    public final String fileName;
    public final String userAgent;
    public final String referer;
    public final functional.invoke.UnaryFunction callback;
    public final String mimeType;
    public final MainActivity hostActivity;

    public final int phase;


    @Override
    public Object b() {
        switch (this.phase) {
            case 0:
                showPrompt();
                return re.l_2.a;
            default:
                showPrompt();
                return re.l_2.a;
        }
    }

    /**
     * Sets phase 0 when hostActivity is the second argument; the two constructors differ in the
     * second parameter's type, MainActivity here versus String, so overload resolution picks the
     * phase.
     */
    public PromptDownloadTask(MainActivity activity, MainActivity hostActivity, String url, String fileName, String userAgent, String referer, functional.invoke.UnaryFunction callback, String mimeType) {
        super(0);
        phase = 0;
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.url = url;
        this.fileName = fileName;
        this.userAgent = userAgent;
        this.referer = referer;
        this.callback = callback;
        this.mimeType = mimeType;
    }

    /**
     * Sets phase 1 when hostActivity comes last.
     */
    public PromptDownloadTask(MainActivity activity, String url, String fileName, String userAgent, String referer, functional.invoke.UnaryFunction callback, String mimeType, MainActivity hostActivity) {
        super(0);
        phase = 1;
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.userAgent = userAgent;
        this.referer = referer;
        this.callback = callback;
        this.mimeType = mimeType;
        this.hostActivity = hostActivity;
    }

    public final void showPrompt(){
        switch(phase){
            case 0:
                new androidx.appcompat.app.AlertDialog.Builder(this.activity)
                        .setMessage(this.hostActivity.getString(2131820837))
                        .setPositiveButton(android.R.string.ok, new DownloadConfirmListener(this.hostActivity, this.activity, this.url, this.fileName, this.userAgent, this.referer, this.callback, this.mimeType))
                        .setNegativeButton(android.R.string.cancel, DismissClickListener.DISMISS_0)
                        .show();
                return;

            default:
                // callback is cast to Function1 for the coroutine, so a UnaryFunction that is not
                // also a Function1 throws ClassCastException here.
                kotlinx.coroutines.BuildersKt.launch(this.activity.getActivityScope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> OpenExternalCoroutineKt.openExternalCoroutine(this.url, this.fileName, this.userAgent, this.referer, (kotlin.jvm.functions.Function1) this.callback, this.mimeType, this.hostActivity, this.activity, continuation));
                return;
        }
    }
}
