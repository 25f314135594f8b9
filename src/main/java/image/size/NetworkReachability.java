/*
 * Packs nine unrelated one-argument callbacks into one function object. caseId picks the branch,
 * and each branch reads the three captured objects as its own types: view observer and listener,
 * activity and touch event, download worker and directory, or dialog and settings screen. The
 * branches remove a pre-draw listener, end a transition, check for updates, show image context
 * menus, block a host, edit hidden rules, copy a file into a stream, handle download states, and
 * import a picked image. Every branch returns Unit. Any throwable, checked I/O exceptions
 * included, passes through rethrow unchanged.
 */
package image.size;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.net.UriKt;
import androidx.fragment.app.DialogFragment;
import androidx.work.Data;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.browser.actions.BlockHostLoaderKt;
import app.browser.actions.WebPageHelpersKt;
import app.browser.ui.UrlUtils;
import app.download.Canceled;
import app.download.Done;
import app.download.Downloader;
import app.download.DownloadState;
import app.download.Error;
import app.download.IdGenerator;
import app.download.IndeterminateProgress;
import app.download.LocalProgressCoroutineKt;
import app.download.MimeTypeMap2;
import app.download.Pending;
import app.download.Progress;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import app.intent.PendingIntentFlags;
import app.transition.TransitionOptions;
import app.ui.helpers.BrowserUtilsKt;
import app.util.AppUtils;
import app.util.BrowserUtils;
import app.util.RandomNameKt;
import app.util.CoroutineBuilders;

import actions.UiCallbackLambda;
import actions.UpdateCheckTask;

import kotlin.io.FilesKt;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.download_old.LocalDownloadWorker;
import com.sylevio.ufo_browser.model.PageSelectorAllInfo;
import com.sylevio.ufo_browser.receiver.FileOpenReceiver;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;



import Constants.LambdaBase;



import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.menu.ContextMenuItem;




import text.StringUtils;


public final class NetworkReachability extends LambdaBase implements UnaryFunction {
    /**
     * Ids 0 to 7 select fixed branches. Any other value falls to the image-import branch.
     */
    public final int caseId;
    /**
     * First captured object. Its type depends on caseId, for example the activity, the download
     * worker, the update info or the dialog.
     */
    public final Object $this;
    /**
     * Second captured object. It is a ViewTreeObserver only in case 0. In other cases it is, for
     * example, a MotionEvent, a host string, a file URI string, the download directory or the
     * settings activity.
     */
    public final Object $viewTreeObserver;
    /**
     * Third captured object. In case 0 it is the listener to remove. In other cases it is, for
     * example, a WebPage, an IntRef depth, a result name, an ObjectRef for result data, or a
     * callback.
     */
    public final Object $preDrawListener;

    public NetworkReachability(Object first, Object second, Object third, int caseId) {
        super(1);
        this.caseId = caseId;
        this.$this = first;
        this.$viewTreeObserver = second;
        this.$preDrawListener = third;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts in each branch assume the caller paired caseId with objects of the matching
        // types. A mismatch throws ClassCastException, which is rethrown below.
        try {
            switch (this.caseId) {
                // Runs as the cancellation handler of a view size request. It detaches the
                // listener from the same observer instance it was added to, so a cancelled wait
                // leaves no listener registered.
                case 0:
                    ((ViewTreeObserver) this.$viewTreeObserver).removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) this.$preDrawListener);
                    return Unit.INSTANCE;
                case 1:
                    BrowserUtilsKt.requireParameterNotNull((TransitionOptions) obj, "it");
                    MainActivity.handleTransitionEnd((Ref.BooleanRef) this.$this, (Ref.ObjectRef) this.$viewTreeObserver, (MainActivity) this.$preDrawListener);
                    return Unit.INSTANCE;
                case 2:
                    // True passes the minimum version read from the remote config key
                    // update_min_version, narrowed from long to int. False passes 0.
                    if (((Boolean) obj).booleanValue()) {
                        UpdateCheckTask.checkForUpdate((AppUpdateInfo) this.$this, (NullaryFunction) this.$viewTreeObserver, (MainActivity) this.$preDrawListener, (int) TheApplication.Companion.getRemoteConfig().getValue("update_min_version").asLong());
                    } else {
                        UpdateCheckTask.checkForUpdate((AppUpdateInfo) this.$this, (NullaryFunction) this.$viewTreeObserver, (MainActivity) this.$preDrawListener, 0);
                    }
                    return Unit.INSTANCE;
                case 3:
                    String str = (String) obj;
                    ContextMenuItem addHiddenAction = ContextMenuItem.ADD_HIDDEN;
                    BrowserUtilsKt.requireParameterNotNull(str, "imageUrl");
                    // A blank image URL means the press hit no image. The menu then uses the
                    // hit-test extra, or an empty string when that is null, and offers only the
                    // hide action.
                    if (StringUtils.isBlank(str)) {
                        MainActivity mainActivity = (MainActivity) this.$this;
                        float x = ((MotionEvent) this.$viewTreeObserver).getX();
                        float y = ((MotionEvent) this.$viewTreeObserver).getY();
                        ((WebView.HitTestResult) this.$preDrawListener).getType();
                        String extra = ((WebView.HitTestResult) this.$preDrawListener).getExtra();
                        WebPageHelpersKt.showContextMenu(mainActivity, x, y, extra == null ? "" : extra, null, addHiddenAction);
                    } else {
                        // With an image URL, the same URL fills both the link and the image
                        // parameter. The menu adds the download and thumbstick-image items ahead
                        // of the hide action.
                        MainActivity mainActivity2 = (MainActivity) this.$this;
                        float x2 = ((MotionEvent) this.$viewTreeObserver).getX();
                        float y2 = ((MotionEvent) this.$viewTreeObserver).getY();
                        ((WebView.HitTestResult) this.$preDrawListener).getType();
                        WebPageHelpersKt.showContextMenu(mainActivity2, x2, y2, str, str, ContextMenuItem.IMAGE_DOWNLOAD, ContextMenuItem.SET_THUMBSTICK_IMAGE, addHiddenAction);
                    }
                    return Unit.INSTANCE;
                case 4:
                    BrowserUtilsKt.requireParameterNotNull((DialogFragment) obj, "dialog");
                    ((DialogFragment) obj).dismiss();
                    List<String> list = ((MainActivity) this.$this).blockedHosts;
                    // A null blockedHosts list counts as not containing the host, so loading goes
                    // ahead. A host that is already listed only triggers a page update.
                    if (!(list != null && list.contains((String) this.$viewTreeObserver))) {
                        // Host loading runs as a coroutine on the main dispatcher, launched in the
                        // activity's scope.
                        CoroutineBuilders.launch$default(((MainActivity) this.$this).getActivityScope(), Dispatchers.getMain(), 0, (scope, cont) -> BlockHostLoaderKt.BlockHostLoader((MainActivity) this.$this, (String) this.$viewTreeObserver, (WebPage) this.$preDrawListener, (kotlin.coroutines.Continuation) cont), 2, null);
                    } else {
                        ((MainActivity) this.$this).updateWebPage((WebPage) this.$preDrawListener, UiCallbackLambda.CASE_1);
                    }
                    return Unit.INSTANCE;
                case 5:
                    BrowserUtilsKt.requireParameterNotNull((View) obj, "it");
                    WebView webView = ((MainActivity) this.$this).currentPage;
                    // With no current page, or a page without a URL, extraUrl is an empty string
                    // rather than null.
                    String url = webView != null ? webView.getUrl() : null;
                    ((MainActivity) this.$this).hiddenRuleEditLauncher.launch(HiddenRuleEditActivity.Companion.newIntent((MainActivity) this.$this).putExtra("extraSelectElements", (PageSelectorAllInfo) this.$viewTreeObserver).putExtra("extraSelectDepth", ((Ref.IntRef) this.$preDrawListener).element).putExtra("extraUrl", url == null ? "" : url));
                    return Unit.INSTANCE;
                case 6:
                    // This branch owns the output stream. It closes the stream after a successful
                    // copy, and also on failure, where the original error is rethrown. The input
                    // file stream is closed by try-with-resources.
                    OutputStream outputStream = (OutputStream) obj;
                    BrowserUtilsKt.requireParameterNotNull(outputStream, "it");
                    try {
                        // The source is the file behind the URI string in the second slot, so that
                        // string must parse to a file URI.
                        try (FileInputStream fileInputStream = new FileInputStream(UriKt.toFile(Uri.parse((String) this.$viewTreeObserver)))) {
                            BrowserUtils.copyStream(fileInputStream, outputStream, 0, 2);
                        }
                    } catch (Throwable th) {
                        AppUtils.closeWithSuppressed(outputStream, th);
                        throw th;
                    }
                    // Done, carrying the URI and the third slot's string, goes to the callback
                    // only after the copy has finished and the stream is closed.
                    AppUtils.closeWithSuppressed(outputStream, null);
                    ((UnaryFunction) this.$this).invoke(new Done((String) this.$viewTreeObserver, (String) this.$preDrawListener));
                    return Unit.INSTANCE;
                case 7:
                    // Drives one download for the worker in the first slot. The second slot is the
                    // target directory, and the third slot receives the result Data.
                    // IndeterminateProgress updates the notification with a total of -1. Canceled
                    // does nothing.
                    DownloadState state = (DownloadState) obj;
                    BrowserUtilsKt.requireParameterNotNull(state, "state");
                    if (state instanceof Pending) {
                        String mimeType = ((Pending) state).mimeType;
                        LocalDownloadWorker localDownloadWorker = (LocalDownloadWorker) this.$this;
                        // When no name was found, the name is replaced by a random name plus the
                        // MIME-derived extension, but only if a MIME type is known. The flag is
                        // cleared either way, so this step runs at most once per worker.
                        if (localDownloadWorker.fileNameNotFound) {
                            if (mimeType != null) {
                                localDownloadWorker.fileName = RandomNameKt.randomName() + Pending.getFileExtension$default((Pending) state, false, 1);
                            }
                            localDownloadWorker.fileNameNotFound = false;
                        }
                        // Fallbacks: a blank name becomes a random name plus the extension, and a
                        // name without a dot gets the extension appended. For example, report
                        // becomes report followed by the extension, while a name that already
                        // contains a dot is kept.
                        if (StringUtils.isBlank(((LocalDownloadWorker) this.$this).fileName)) {
                            ((LocalDownloadWorker) this.$this).fileName = RandomNameKt.randomName() + Pending.getFileExtension$default((Pending) state, false, 1);
                        } else if (!StringUtils.containsChar(((LocalDownloadWorker) this.$this).fileName, '.', false, 2)) {
                            ((LocalDownloadWorker) this.$this).fileName = ((LocalDownloadWorker) this.$this).fileName + Pending.getFileExtension$default((Pending) state, false, 1);
                        }
                        File file = (File) this.$viewTreeObserver;
                        Downloader downloader = Downloader.instance;
                        LocalDownloadWorker localDownloadWorker2 = (LocalDownloadWorker) this.$this;
                        // Bytes are written to a temp file in the download directory, named by the
                        // downloader from the current file name. Any existing file with that name
                        // is removed first.
                        File file2 = new File(file, downloader.tempFileName(localDownloadWorker2.fileName));
                        if (file2.exists()) {
                            file2.delete();
                        }
                        localDownloadWorker2.tempFile = file2;
                        File file3 = ((LocalDownloadWorker) this.$this).tempFile;
                        // tempFile was set just above, so this check only raises the
                        // uninitialized-property error instead of passing null on.
                        if (file3 == null) {
                            BrowserUtilsKt.throwUninitializedProperty("tempFile");
                            throw null;
                        }
                        ((Pending) state).downloadStart.invoke(new FileOutputStream(file3));
                    } else if (state instanceof Progress) {
                        ((LocalDownloadWorker) this.$this).notificationManager.notify(((LocalDownloadWorker) this.$this).notificationId, LocalDownloadWorker.buildProgressNotification((LocalDownloadWorker) this.$this, ((LocalDownloadWorker) this.$this).fileName, ((Progress) state).current, ((Progress) state).total));
                        // The notification is refreshed on every Progress state. The extra
                        // progress coroutine on the IO dispatcher starts only when percentage is
                        // zero or more.
                        if (((Progress) state).percentage >= 0) {
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            CoroutineBuilders.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, (scope, cont) -> LocalProgressCoroutineKt.LocalDownloadWorkerProgress((kotlinx.coroutines.CoroutineScope) scope, (LocalDownloadWorker) this.$this, (DownloadState) state, (kotlin.coroutines.Continuation) cont), 3, null);
                        }
                    } else if (state instanceof IndeterminateProgress) {
                        ((LocalDownloadWorker) this.$this).notificationManager.notify(((LocalDownloadWorker) this.$this).notificationId, LocalDownloadWorker.buildProgressNotification((LocalDownloadWorker) this.$this, ((LocalDownloadWorker) this.$this).fileName, ((IndeterminateProgress) state).current, -1));
                    } else if (state instanceof Done) {
                        ((LocalDownloadWorker) this.$this).getClass();
                        // The final path is the directory plus the current name. An existing file
                        // there is deleted so the temp file can be renamed onto that path.
                        LocalDownloadWorker localDownloadWorker3 = (LocalDownloadWorker) this.$this;
                        File file4 = (File) this.$viewTreeObserver;
                        String str2 = localDownloadWorker3.fileName;
                        File file5 = new File(file4, str2);
                        if (file5.exists()) {
                            file5.delete();
                        }
                        String str3 = ((Done) state).mimeType;
                        // Without a MIME type in the state, the type is detected from the temp
                        // file's contents. A null detection result throws.
                        if (str3 == null) {
                            MimeTypeMap2 mimeTypeMap2 = MimeTypeMap2.INSTANCE;
                            File file7 = ((LocalDownloadWorker) this.$this).tempFile;
                            if (file7 == null) {
                                BrowserUtilsKt.throwUninitializedProperty("tempFile");
                                throw null;
                            }
                            str3 = MimeTypeMap2.contentInfoUtil.findMatch(file7).getMimeType();
                            BrowserUtilsKt.requireNotNullExpression(str3, "contentInfoUtil.findMatch(targetFile).mimeType");
                        }
                        // The generic name downloadfile.bin is replaced by a random name with the
                        // extension the MIME map returns. A blank mapping keeps the generic name.
                        // The new path is cleared of any existing file as well.
                        if (BrowserUtilsKt.areEqual(((LocalDownloadWorker) this.$this).fileName, "downloadfile.bin")) {
                            String mimeType2 = MimeTypeMap2.INSTANCE.getMimeType(str3, "");
                            if (!StringUtils.isBlank(mimeType2)) {
                                ((LocalDownloadWorker) this.$this).fileName = RandomNameKt.randomName() + "." + mimeType2;
                                File file8 = (File) this.$viewTreeObserver;
                                String str4 = ((LocalDownloadWorker) this.$this).fileName;
                                file5 = new File(file8, str4);
                                if (file5.exists()) {
                                    file5.delete();
                                }
                            }
                        } else if (StringUtils.isBlank(FilesKt.getExtension(file5))) {
                            String mimeType3 = MimeTypeMap2.INSTANCE.getMimeType(str3, "");
                            if (!StringUtils.isBlank(mimeType3)) {
                                ((LocalDownloadWorker) this.$this).fileName = FilesKt.getNameWithoutExtension(file5) + "." + mimeType3;
                                File file9 = (File) this.$viewTreeObserver;
                                String str5 = ((LocalDownloadWorker) this.$this).fileName;
                                file5 = new File(file9, str5);
                                if (file5.exists()) {
                                    file5.delete();
                                }
                            }
                        }
                        File file6 = ((LocalDownloadWorker) this.$this).tempFile;
                        if (file6 == null) {
                            BrowserUtilsKt.throwUninitializedProperty("tempFile");
                            throw null;
                        }
                        // The temp file is moved to the final path. Then the final file name and
                        // the MIME type are stored as Data in the ObjectRef from the third slot.
                        file6.renameTo(file5);
                        Ref.ObjectRef job = (Ref.ObjectRef) this.$preDrawListener;
                        Pair[] pairs = new Pair[2];
                        String name = file5.getName();
                        pairs[0] = new Pair("KEY_FILE_NAME", name);
                        pairs[1] = new Pair("KEY_MIME_TYPE", str3);
                        Data.Builder dataBuilder = new Data.Builder();
                        int index = 0;
                        while (index < 2) {
                            Pair pair = pairs[index];
                            index++;
                            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
                        }
                        job.element = dataBuilder.build();
                        NotificationManager notificationManager = ((LocalDownloadWorker) this.$this).notificationManager;
                        int i = ((LocalDownloadWorker) this.$this).notificationId;
                        String str6 = ((LocalDownloadWorker) this.$this).fileName;
                        String str7 = ((LocalDownloadWorker) this.$this).channelId;
                        // Channels exist only from API 26 on, so the channel is created just there
                        // before notifying.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ((LocalDownloadWorker) this.$this).createNotificationChannel();
                        }
                        Context applicationContext = ((LocalDownloadWorker) this.$this).getApplicationContext();
                        Intent intent = new Intent(applicationContext, FileOpenReceiver.class);
                        intent.putExtra("key_file_name", str6);
                        // Setting the current time as the action makes each intent differ, so this
                        // download's PendingIntent is not matched to an earlier one.
                        intent.setAction(String.valueOf(System.currentTimeMillis()));
                        intent.addFlags(268435456);
                        Context broadcastContext = ((LocalDownloadWorker) this.$this).getApplicationContext();
                        int requestCode = IdGenerator.nextId() + 9000;
                        PendingIntentFlags pendingIntentFlags = PendingIntentFlags.EMPTY;
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(broadcastContext, requestCode, intent, 0x08000000 | PendingIntentFlags.PENDING_INTENT_FLAGS);
                        // The completion notification reuses the worker's notificationId, so it
                        // replaces the progress notification. Tapping it broadcasts the file name
                        // to FileOpenReceiver.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(((LocalDownloadWorker) this.$this).getApplicationContext(), str7);
                        builder.setContentTitle(str6);
                        builder.setContentText("Much longer text \n" + str6);
                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                        bigTextStyle.bigText(str6);
                        builder.setStyle(bigTextStyle);
                        builder.setPriority(0);
                        builder.setSmallIcon(R.drawable.ic_launcher_smaller);
                        Context context = ((LocalDownloadWorker) this.$this).context;
                        builder.setColor(ContextCompat.getColor(context, R.color.ufo_orange));
                        builder.setContentIntent(pendingIntent);
                        builder.setOngoing(false);
                        Notification notification = builder.build();
                        BrowserUtilsKt.requireNotNullExpression(notification, "Builder(applicationConte\u2026ent)\n            .build()");
                        notificationManager.notify(i, notification);
                        UrlUtils.log("Download Done", 0, 0, false, 7);
                    } else if (state instanceof Error) {
                        // Errors are only logged. No notification or cleanup happens here.
                        UrlUtils.log("Doenload Error : " + ((Error) state).error.getMessage(), 0, 0, false, 7);
                    } else {
                        boolean z = state instanceof Canceled;
                    }
                    return Unit.INSTANCE;
                // Image import from a picked Uri. The dialog in the first slot is dismissed even
                // when the Uri is null, which means nothing was picked.
                default:
                    ((DialogInterface) this.$this).dismiss();
                    if (((Uri) obj) != null) {
                        String type = ((ThumbstickDisplaySettingActivity) this.$viewTreeObserver).getContentResolver().getType((Uri) obj);
                        // A provider that reports no type falls back to image/jpeg.
                        if (type == null) {
                            type = "image/jpeg";
                        }
                        kotlin.jvm.functions.Function2 binaryFunction = (kotlin.jvm.functions.Function2) this.$preDrawListener;
                        // The image directory is created on demand before the copy.
                        if (!((ThumbstickDisplaySettingActivity) this.$viewTreeObserver).getImageDir().exists()) {
                            ((ThumbstickDisplaySettingActivity) this.$viewTreeObserver).getImageDir().mkdirs();
                        }
                        // The display name comes from the first row of the provider query. A null
                        // cursor or a null name throws.
                        Cursor query = ((ThumbstickDisplaySettingActivity) this.$viewTreeObserver).getContentResolver().query((Uri) obj, null, null, null, null);
                        BrowserUtilsKt.requireNotNull(query);
                        query.moveToFirst();
                        String string = query.getString(query.getColumnIndex("_display_name"));
                        query.close();
                        BrowserUtilsKt.requireNotNullExpression(string, "name");
                        // Keep only the last path segment so the name cannot leave the target directory.
                        string = new File(string).getName();
                        InputStream inputStream = ((ThumbstickDisplaySettingActivity) this.$viewTreeObserver).getContentResolver().openInputStream((Uri) obj);
                        if (inputStream != null) {
                            try {
                                // Both streams are closed on success and on failure, output before
                                // input. The callback gets the sanitized name and the type only
                                // after a complete copy.
                                FileOutputStream fileOutputStream = new FileOutputStream(new File(((ThumbstickDisplaySettingActivity) this.$viewTreeObserver).getImageDir(), string));
                                try {
                                    BrowserUtils.copyStream(inputStream, fileOutputStream, 0, 2);
                                } catch (Throwable th) {
                                    AppUtils.closeWithSuppressed(fileOutputStream, th);
                                    throw th;
                                }
                                AppUtils.closeWithSuppressed(fileOutputStream, null);
                                binaryFunction.invoke(string, type);
                            } catch (Throwable th) {
                                AppUtils.closeWithSuppressed(inputStream, th);
                                throw th;
                            }
                            AppUtils.closeWithSuppressed(inputStream, null);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Any throwable leaves unchanged, checked ones included, because invoke cannot declare
            // them.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
