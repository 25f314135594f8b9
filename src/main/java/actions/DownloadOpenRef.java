/*
 * Three-argument function object that shows a bottom sheet on a MainActivity for a download's uri
 * and file name. invoke casts its arguments to a Uri, a String and a Number, then calls
 * openDownload and returns Unit. Every kind follows the same path, and the id is converted to long
 * but is not passed on to showBottomSheet.
 */
package actions;

import android.net.Uri;

import app.browser.actions.WebPageHelpersKt;
import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.MainActivity;
import kotlin.Unit;
import functional.invoke.TernaryFunction;
import kotlin.jvm.internal.Lambda;

public final class DownloadOpenRef extends Lambda<Object> implements TernaryFunction {
    /**
     * Cast to MainActivity in openDownload, so a receiver of any other type fails there with
     * ClassCastException.
     */
    public final Object receiver;
    public final int kind;

    public DownloadOpenRef(Object receiver, int kind) {
        // The 3 passed up is the lambda's arity, matching the three arguments of invoke.
        super(3);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri, Object fileName, Object downloadId) {
        switch (kind) {
            case 0:
                // A downloadId that is null or not a Number makes this unboxing throw before
                // openDownload runs.
                openDownload((Uri) uri, (String) fileName, ((Number) downloadId).longValue());
                return Unit.INSTANCE;
            case 1:
                openDownload((Uri) uri, (String) fileName, ((Number) downloadId).longValue());
                return Unit.INSTANCE;
            default:
                openDownload((Uri) uri, (String) fileName, ((Number) downloadId).longValue());
                return Unit.INSTANCE;
        }
    }

    public final void openDownload(Uri uri, String fileName, long downloadId) {
        switch (kind) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(uri, "p0");
                BrowserUtilsKt.requireParameterNotNull(fileName, "p1");
                WebPageHelpersKt.showBottomSheet((MainActivity) receiver, uri, fileName);
                return;
            case 1:
                BrowserUtilsKt.requireParameterNotNull(uri, "p0");
                BrowserUtilsKt.requireParameterNotNull(fileName, "p1");
                WebPageHelpersKt.showBottomSheet((MainActivity) receiver, uri, fileName);
                return;
            default:
                BrowserUtilsKt.requireParameterNotNull(uri, "p0");
                BrowserUtilsKt.requireParameterNotNull(fileName, "p1");
                WebPageHelpersKt.showBottomSheet((MainActivity) receiver, uri, fileName);
                return;
        }
    }
}
