/*
 * Handles a one-argument callback whose behavior depends on the kind chosen at construction. Kind
 * 0 passes its four stored objects to the find-text handler. Kind 1 reacts to each DownloadState
 * reported for a DownloadWorker, and any other kind returns null. For kind 1, a Pending state
 * picks a file name, creates an output and hands its stream to the download. Progress states are
 * reported to the worker, while Done, Error and Canceled close the notification, finalize or
 * delete the output and write a WorkManager result into the shared ObjectRef. The worker's
 * fileName and uri fields carry data from the Pending step to the final steps.
 */
package app.ui.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.download_old.DownloadWorker;

import app.util.PageUtils;
import app.util.RandomNameKt;
import app.util.CoroutineBuilders;
import app.download.DownloadState;
import app.download.Pending;
import app.download.Progress;
import app.download.IndeterminateProgress;
import app.download.Done;
import app.download.Error;
import app.download.Canceled;
import app.download.Downloader;
import app.download.MimeTypeMap2;
import app.download.ProgressReportCoroutineKt;
import app.browser.ui.UrlUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import Constants.LambdaBase;
import functional.invoke.UnaryFunction;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The four Object fields are untyped slots whose meaning depends on kind. For kind 1 they hold the
 * DownloadWorker, a CoroutineScope, a MIME type string and a Ref.ObjectRef that receives the
 * result. For kind 0 they hold an EditText, a TextView, an ImageView and the activity.
 */
public final class DownloadStateHandler extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final Object worker;
    public final Object scope;
    public final Object mimeType;
    public final Object resultHolder;

    public DownloadStateHandler(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        super(1);
        this.kind = kind;
        this.worker = obj;
        this.scope = obj2;
        this.mimeType = obj3;
        this.resultHolder = obj4;
    }

    @Override
    public Object invoke(Object obj) {
        // The whole switch is wrapped so that any throwable, checked ones such as IOException
        // included, leaves invoke unchanged through sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 ignores its argument and always answers Unit.
                    PageUtils.onFindTextChanged((EditText) this.worker, (TextView) this.scope, (ImageView) this.mimeType, (MainActivity) this.resultHolder);
                    return Unit.INSTANCE;
                case 1:
                    {
                        DownloadState downloadState = (DownloadState) obj;
                        if (downloadState instanceof Pending) {
                            Pending pending = (Pending) downloadState;
                            String mimeType = pending.mimeType;
                            DownloadWorker worker = (DownloadWorker) this.worker;
                            // When the worker has no usable name, a random name plus the pending
                            // state's extension replaces it only if a MIME type was reported. The
                            // flag is cleared either way, so this block runs at most once per
                            // worker.
                            if (worker.fileNameNotFound) {
                                if (mimeType != null) {
                                    worker.fileName = RandomNameKt.randomName() + Pending.getFileExtension$default(pending, false, 1);
                                }
                                ((DownloadWorker) this.worker).fileNameNotFound = false;
                            }
                            // Second pass on the name: a blank name gets a random one with the
                            // extension. A name without a dot keeps its text and gets the
                            // extension appended, so "report" becomes "report" followed by the
                            // extension the pending state derives.
                            if (StringsKt.isBlank(((DownloadWorker) this.worker).fileName)) {
                                ((DownloadWorker) this.worker).fileName = RandomNameKt.randomName() + Pending.getFileExtension$default(pending, false, 1);
                            } else if (!((DownloadWorker) this.worker).fileName.contains(".")) {
                                DownloadWorker worker1 = (DownloadWorker) this.worker;
                                worker1.fileName = worker1.fileName + Pending.getFileExtension$default(pending, false, 1);
                            }
                            Downloader downloader = Downloader.instance;
                            // The output is created under the temporary name from tempFileName,
                            // not the final name; the Done branch renames it afterwards.
                            String title = downloader.tempFileName(((DownloadWorker) this.worker).fileName);
                            Context context = ((DownloadWorker) this.worker).context;
                            Pair output;
                            // Every path through this labeled block either assigns output or
                            // throws, and the MediaStore path leaves it early with break created
                            // once the stream is open.
                            created: {
                                // Legacy storage and devices below API 29 both go through
                                // Downloader.createDownloadOutput; only API 29+ without legacy
                                // storage uses a MediaStore Downloads row.
                                if (downloader.isLegacyStorage()) {
                                    output = downloader.createDownloadOutput(title);
                                } else {
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        // Create a MediaStore download entry; on failure remove the partial record
                                        ContentValues values = new ContentValues();
                                        values.put("title", title);
                                        values.put("_display_name", title);
                                        // The MIME type is left null at creation; the Done branch
                                        // writes the real type together with the final name.
                                        values.put("mime_type", (String) null);
                                        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                        ContentResolver contentResolver = context.getContentResolver();
                                        Uri uri;
                                        IOException e;
                                        // An insert failure leaves this block with uri set to
                                        // null, so the delete below is skipped. An open failure
                                        // keeps the uri, so the row that was just inserted is
                                        // removed before the exception is rethrown.
                                        failed: {
                                            try {
                                                uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                                        values);
                                                // insert reports failure by returning null, so it is
                                                // turned into an IOException to share the catch
                                                // path.
                                                if (uri == null) {
                                                    throw new IOException("Failed to create new MediaStore record.");
                                                }
                                            } catch (IOException e1) {
                                                e = e1;
                                                uri = null;
                                                break failed;
                                            }
                                            try {
                                                OutputStream stream = contentResolver.openOutputStream(uri);
                                                if (stream == null) {
                                                    throw new IOException("Failed to open output stream.");
                                                }
                                                output = new Pair(uri, stream);
                                                break created;
                                            } catch (IOException e1) {
                                                e = e1;
                                            }
                                        }
                                        if (uri != null) {
                                            contentResolver.delete(uri, null, null);
                                        }
                                        // Rethrown unchanged through the outer catch, so the
                                        // caller sees the original IOException.
                                        throw e;
                                    }
                                    output = downloader.createDownloadOutput(title);
                                }
                            }
                            // The casts expect every branch to produce a Pair of output Uri first
                            // and OutputStream second.
                            Uri outputUri = (Uri) output.getFirst();
                            OutputStream outputStream = (OutputStream) output.getSecond();
                            DownloadWorker worker2 = (DownloadWorker) this.worker;
                            // The URI is kept on the worker so that Done can rename it and Error
                            // or Canceled can delete it.
                            worker2.uri = outputUri;
                            // The state is reported and the notification refreshed before
                            // downloadStart receives the stream and begins writing.
                            DownloadWorker.notifyState(worker2, downloadState);
                            ((DownloadWorker) this.worker).updateNotification(0L);
                            pending.downloadStart.invoke(outputStream);
                        } else if (downloadState instanceof Progress) {
                            UrlUtils.logDebug("DownloadState.Progress", 0, 0, false, 7);
                            DownloadWorker.notifyState((DownloadWorker) this.worker, downloadState);
                            // Each Progress state launches its own coroutine in the captured scope
                            // to run DownloadWorkerProgress for this worker and state.
                            CoroutineBuilders.launch((CoroutineScope) this.scope, null, 0, (scope, cont) -> ProgressReportCoroutineKt.DownloadWorkerProgress((CoroutineScope) scope, (DownloadWorker) this.worker, downloadState, (kotlin.coroutines.Continuation) cont), 3, null);
                            UrlUtils.logDebug("Download Percentage : " + ((Progress) downloadState).percentage, 0, 0, false, 7);
                        } else if (downloadState instanceof IndeterminateProgress) {
                            UrlUtils.logDebug("DownloadState.IndeterminateProgress", 0, 0, false, 7);
                            DownloadWorker worker = (DownloadWorker) this.worker;
                            // The byte count is stored on the worker before notifyState is called
                            // with the same state.
                            worker.downloadedBytes = ((IndeterminateProgress) downloadState).current;
                            DownloadWorker.notifyState(worker, downloadState);
                        } else if (downloadState instanceof Done) {
                            UrlUtils.logDebug("DownloadState.Done", 0, 0, false, 7);
                            DownloadWorker worker = (DownloadWorker) this.worker;
                            // finished is set and the progress notification cancelled before the
                            // final state is reported.
                            worker.finished = true;
                            worker.notificationManager.cancel(worker.notificationId);
                            UrlUtils.logDebug("Download-ing : complete", 0, 0, false, 7);
                            DownloadWorker.notifyState((DownloadWorker) this.worker, downloadState);
                            ((DownloadWorker) this.worker).updateNotification(0L);
                            Downloader downloader = Downloader.instance;
                            DownloadWorker worker1 = (DownloadWorker) this.worker;
                            Context context = worker1.context;
                            Uri renameFile = worker1.uri;
                            String fileName = worker1.fileName;
                            // Despite the local name, this holds the MIME type captured at
                            // construction.
                            String path = (String) this.mimeType;
                            // The placeholder name "downloadfile.bin" is replaced by a random name
                            // plus the MIME lookup result. A dotless name gets that result
                            // appended, so if the lookup returns "pdf", "notes" becomes
                            // "notes.pdf". A blank lookup leaves the name as it is.
                            if ("downloadfile.bin".equals(fileName)) {
                                if (path != null) {
                                    String extension = MimeTypeMap2.getMimeType(path, "");
                                    if (!StringsKt.isBlank(extension)) {
                                        fileName = RandomNameKt.randomName() + "." + extension;
                                    }
                                }
                            } else if (fileName.indexOf(".") < 0 && path != null) {
                                String extension = MimeTypeMap2.getMimeType(path, "");
                                if (!StringsKt.isBlank(extension)) {
                                    fileName = fileName + "." + extension;
                                }
                            }
                            // Legacy storage and API levels below 29 rename through Downloader,
                            // which returns the new Uri. API 29+ updates the MediaStore row in
                            // place with the final name and MIME type; if that update throws, the
                            // row is deleted and renameFile becomes null.
                            if (downloader.isLegacyStorage()) {
                                renameFile = downloader.renameFile(renameFile, fileName);
                            } else if (Build.VERSION.SDK_INT >= 29) {
                                ContentResolver contentResolver = context.getContentResolver();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("title", fileName);
                                contentValues.put("_display_name", fileName);
                                contentValues.put("mime_type", path);
                                try {
                                    contentResolver.update(renameFile, contentValues, null, null);
                                } catch (Exception unused) {
                                    contentResolver.delete(renameFile, null, null);
                                    renameFile = null;
                                }
                            } else {
                                renameFile = downloader.renameFile(renameFile, fileName);
                            }
                            UrlUtils.logDebug("Download Done", 0, 0, false, 7);
                            String type;
                            // The reported type comes from the resolver for the final URI when it
                            // has one, and from the captured MIME type otherwise.
                            if (renameFile == null
                                    || (type = ((DownloadWorker) this.worker).context.getContentResolver().getType(renameFile)) == null) {
                                type = (String) this.mimeType;
                            }
                            Pair[] pairs = new Pair[5];
                            // KEY_RESULT is true exactly when a final URI survived the rename step
                            // above.
                            Boolean result = renameFile != null;
                            pairs[0] = new Pair("KEY_RESULT", result);
                            DownloadWorker worker2 = (DownloadWorker) this.worker;
                            pairs[1] = new Pair("KEY_FILE_NAME", worker2.fileName);
                            pairs[2] = new Pair("KEY_NOTIFICATION_ID", worker2.notificationId);
                            pairs[3] = new Pair("KEY_FILE_URI", renameFile != null ? renameFile.toString() : null);
                            pairs[4] = new Pair("KEY_MIME_TYPE", type);
                            Data.Builder builder = new Data.Builder();
                            int i = 0;
                            // Copies the five key/value pairs, null values included, into the
                            // WorkManager Data.
                            while (i < 5) {
                                Pair pair = pairs[i];
                                i++;
                                builder.put((String) pair.getFirst(), pair.getSecond());
                            }
                            Data data = builder.build();
                            ((Ref.ObjectRef) this.resultHolder).element = ListenableWorker.Result.success(data);
                        } else if (downloadState instanceof Error) {
                            UrlUtils.logDebug("DownloadState.Error", 0, 0, false, 7);
                            // finished is set and the notification cancelled before the error
                            // state is reported, in the same order as Done.
                            DownloadWorker worker = (DownloadWorker) this.worker;
                            worker.finished = true;
                            worker.notificationManager.cancel(worker.notificationId);
                            DownloadWorker.notifyState((DownloadWorker) this.worker, downloadState);
                            ((DownloadWorker) this.worker).updateNotification(0L);
                            DownloadWorker worker1 = (DownloadWorker) this.worker;
                            Uri uri = worker1.uri;
                            if (uri != null) {
                                Downloader.instance.deleteFile(worker1.context, uri);
                            }
                            // deleteFile does not clear the worker's uri field, so the reported
                            // string still names the output's URI.
                            Uri uri1 = ((DownloadWorker) this.worker).uri;
                            String uriString = uri1 != null ? uri1.toString() : null;
                            UrlUtils.logDebug("Download Error : " + ((Error) downloadState).error.getMessage(), 0, 0, false, 7);
                            Pair[] pairs = new Pair[5];
                            // Error still ends in Result.success, so readers must check
                            // KEY_RESULT, which is always false here, to tell failure from
                            // completion.
                            pairs[0] = new Pair("KEY_RESULT", Boolean.FALSE);
                            DownloadWorker worker2 = (DownloadWorker) this.worker;
                            pairs[1] = new Pair("KEY_FILE_NAME", worker2.fileName);
                            pairs[2] = new Pair("KEY_NOTIFICATION_ID", worker2.notificationId);
                            pairs[3] = new Pair("KEY_FILE_URI", uriString);
                            pairs[4] = new Pair("KEY_MIME_TYPE", (String) this.mimeType);
                            Data.Builder builder = new Data.Builder();
                            int i = 0;
                            while (i < 5) {
                                Pair pair = pairs[i];
                                i++;
                                builder.put((String) pair.getFirst(), pair.getSecond());
                            }
                            Data data = builder.build();
                            ((Ref.ObjectRef) this.resultHolder).element = ListenableWorker.Result.success(data);
                        } else if (downloadState instanceof Canceled) {
                            // Canceled stores Result.failure with no output data, unlike Error.
                            UrlUtils.logDebug("DownloadState.Canceled", 0, 0, false, 7);
                            UrlUtils.logDebug("Download Cancel", 0, 0, false, 7);
                            DownloadWorker.notifyState((DownloadWorker) this.worker, downloadState);
                            ((DownloadWorker) this.worker).updateNotification(0L);
                            DownloadWorker worker = (DownloadWorker) this.worker;
                            worker.notificationManager.cancel(worker.notificationId);
                            DownloadWorker worker1 = (DownloadWorker) this.worker;
                            Uri uri = worker1.uri;
                            if (uri != null) {
                                Downloader.instance.deleteFile(worker1.context, uri);
                            }
                            ((Ref.ObjectRef) this.resultHolder).element = ListenableWorker.Result.failure();
                        }
                        // Unit is returned for every state, including one that matches none of the
                        // branches.
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // kotlin-reflect's class-descriptor resolve step (an unserved library
                        // internal); nothing in the app builds this kind.
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
