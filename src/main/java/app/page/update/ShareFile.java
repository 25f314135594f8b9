package app.page.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import app.browser.actions.WebPageHelpersKt;
import app.browser.ui.UiActionHandler;
import app.browser.ui.UrlUtils;
import androidx.core.app.ShareCompat;
import app.settings2.MultiActionHandler;
import kotlin.collections.CollectionsKt;

import functional.invoke.BinaryFunction;

import Constants.LambdaBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;

import kotlin.Unit;

public final class ShareFile extends LambdaBase implements BinaryFunction {
    public final int classId;
    public final WebViewInterface webViewInterface;

    public ShareFile(WebViewInterface webViewInterface, int i) {
        super(2);
        this.classId = i;
        this.webViewInterface = webViewInterface;
    }

    @Override // functional.invoke.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                handleFile((File) obj, (String) obj2);
                return Unit.INSTANCE;
            case 1:
                handleFile((File) obj, (String) obj2);
                return Unit.INSTANCE;
            case 2:
                handleFile((File) obj, (String) obj2);
                return Unit.INSTANCE;
            default:
                handleFile((File) obj, (String) obj2);
                return Unit.INSTANCE;
        }
    }

    public final void handleFile(File file, String mimeType) {
        switch (this.classId) {
            case 0: {
                MainActivity activity = this.webViewInterface.getActivity();
                Uri uri = Uri.fromFile(file);
                String url = uri.toString();
                // The MultiActionHandler built with id 1 is passed as a method reference, so its
                // invoke runs only when the download helper calls it.
                WebPageHelpersKt.handleDownload$default(activity, url, null, UiActionHandler.action25, new MultiActionHandler(this.webViewInterface, 1)::invoke, 2);
                return;
            }
            case 1: {
                MainActivity activity = this.webViewInterface.getActivity();
                Uri uri = Uri.fromFile(file);
                String url = uri.toString();
                // Only the URL and the MIME type are passed; the other two arguments are null.
                activity.openFile(url, null, mimeType, null);
                return;
            }
            case 2: {
                MainActivity activity = this.webViewInterface.getActivity();
                Uri uri = Uri.fromFile(file);
                String url = uri.toString();
                WebPageHelpersKt.loadUrl(activity, url);
                return;
            }
            default: {
                Context context = this.webViewInterface.getActivity();
                // unused read of the helper's timer task
                TimerTask timerTask = WebPageHelpersKt.pendingTimer;
                Uri uri = FileProvider.getUriForFile(context, "com.sylevio.ufo_browser.fileProvider", file);
                // Mode 1 is FLAG_GRANT_READ_URI_PERMISSION, and here it is granted to this app's
                // own package name.
                context.grantUriPermission(context.getPackageName(), uri, 1);
                // ShareCompat puts the one stream into EXTRA_STREAM and the clip data, with the SEND action.
                Intent intent = new ShareCompat.IntentBuilder(context).setStream(uri).setType(mimeType).getIntent();
                intent.setAction("android.intent.action.SEND");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the receiving activity starts in its own
                // task.
                intent.addFlags(268435456);
                // 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
                // FLAG_GRANT_WRITE_URI_PERMISSION (2), which passes the URI grant on to whichever
                // app handles the intent.
                intent.addFlags(3);
                try {
                    // logs every activity that can handle the share intent
                    Iterable matches = context.getPackageManager().queryIntentActivities(intent, 65536);
                    // 65536 is MATCH_DEFAULT_ONLY, so only activities that take implicit intents
                    // are listed. An empty result skips the loop, but startActivity still runs.
                    Iterator iterator = matches.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object match = iterator.next();
                        int next = index + 1;
                        // The counter turns negative only after int overflow, which
                        // throwIndexOverflow reports by throwing, so the throw null is never
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Logs one line per match, numbered from zero, such as "[0] : " and then
                        // "[1] : ", each followed by that match's package name.
                        UrlUtils.log("[" + index + "] : " + ((ResolveInfo) match).resolvePackageName, 0, 0, false, 7);
                        index = next;
                    }
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // Only ActivityNotFoundException is caught; the toast is posted to the main
                    // looper, so it shows on the UI thread whatever thread handleFile ran on.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "No app can share this file", Toast.LENGTH_SHORT).show());
                }
                return;
            }
        }
    }
}
