/*
 * Handles a download confirmation dialog's positive button: it stores every value a download
 * needs, dismisses the dialog on click, and passes the values unchanged to
 * WebPageHelpersKt.requestStoragePermission.
 */
package app.browser.actions;

import android.content.DialogInterface;

import com.sylevio.ufo_browser.MainActivity;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final MainActivity context;
    public final String url;
    public final String fileName;
    public final String mimeType;
    public final String cookies;
    public final functional.invoke.UnaryFunction callback;
    public final String referer;

    @Override
    public final void onClick(DialogInterface dialog, int  which) {
        MainActivity it = this.activity;
        MainActivity context = this.context;
        String url = this.url;
        String fileName = this.fileName;
        String mimeType = this.mimeType;
        String cookies = this.cookies;
        functional.invoke.UnaryFunction callback = this.callback;
        String referer = this.referer;
        dialog.dismiss();
        // Arguments go out in the constructor's own positional order; five of them share type
        // String and the compiler cannot tell those apart, so callers must keep that order.
        WebPageHelpersKt.requestStoragePermission(it, context, url, fileName, mimeType, cookies, callback, referer);
    }

    public DownloadConfirmListener(MainActivity activity, MainActivity context, String url, String fileName, String mimeType, String cookies, functional.invoke.UnaryFunction callback, String referer) {
        this.activity = activity;
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.cookies = cookies;
        this.callback = callback;
        this.referer = referer;
    }
}
