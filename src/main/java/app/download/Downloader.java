/*
 * Singleton that runs the HTTP side of a download and manages the downloaded files. download runs
 * a DownloadTask on the IO dispatcher, which builds the request and client and calls
 * performDownload. performDownload sets the user agent and referer and passes the Call to the
 * dispatch function before executing it. It then either hands the caller a Pending state wrapping
 * a DownloadWriter or fails with an IOException, retrying at most once with the WebView default
 * user agent on 503. The file helpers create, rename and delete outputs, and isInside keeps new
 * names within their directory.
 */
package app.download;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.WebSettings;

import androidx.core.net.UriKt;
import app.browser.ui.UrlUtils;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;
import app.ui.helpers.BrowserUtilsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import text.StringUtils;
import app.util.AppUtils;
import app.util.SettingsStore;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Downloader {
	public static final Downloader instance = new Downloader();

	static {
		BrowserUtilsKt.requireNotNullExpression(Arrays.asList(
				new Character[]{'-', '.', '_', '~', ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*',
						'+', ',', ';', '='}), "asList(\n        '-', '.'\u2026 '+', ',', ';', '='\n    )");
	}

	public final void performDownload(
			OkHttpClient client,
			Request.Builder request,
			String userAgent,
			String referer,
			UnaryFunction callback,
			String fileName,
			NullaryFunction isCanceled,
			String url,
			long startTime,
			kotlin.jvm.functions.Function1 dispatch) {
		try {
			// Removing before adding leaves exactly one User-Agent header, also when the same
			// builder is reused on the 503 retry.
			request.removeHeader("User-Agent");
			request.addHeader("User-Agent", userAgent);
			boolean noReferer;
			// A null, empty or whitespace-only referer leaves any existing Referer header
			// untouched.
			if (referer != null && !StringUtils.isBlank(referer)) {
				noReferer = false;
			} else {
				noReferer = true;
			}

			if (!noReferer) {
				request.removeHeader("Referer");
				request.addHeader("Referer", referer);
			}

			Call snapshot = client.newCall(request.build());
			// The Call is handed to dispatch before execute blocks, so the receiver holds the live
			// call for the whole request.
			dispatch.invoke(snapshot);

			// Executes synchronously through the Firebase Performance wrapper, so this method
			// blocks its thread until the response arrives.
			Response response = FirebasePerfOkHttpClient.execute(snapshot);
			Throwable responseError = null;
			try {
				UrlUtils.log("Response is " + response.isSuccessful() + ", " + response.code(), 3, 6, false, 4);
				if (!response.isSuccessful()) {
					// Only 503 gets a retry; every other non-success code becomes an IOException
					// that reaches DownloadTask's catch.
					if (response.code() != 503) {
						throw new IOException("Unexpected code " + response);
					}
					// retry with the default WebView user agent
					Downloader downloader = instance;
					// The stored application context must be set before a 503 can be handled;
					// otherwise an uninitialized-property failure is raised.
					Context context = SettingsStore.context;
					if (context == null) {
						BrowserUtilsKt.throwUninitializedProperty("context");
						throw null;
					}
					String userAgentString = WebSettings.getDefaultUserAgent(context);
					BrowserUtilsKt.requireNotNullExpression(userAgentString, "getDefaultUserAgent(context)");
					// If the failing request already used the default agent, retrying would repeat
					// the same request, so the 503 becomes an IOException instead; this caps the
					// retries at one.
					if (userAgentString.equals(userAgent)) {
						throw new IOException("Unexpected code " + response);
					}
					// The retry reuses the same builder, client and dispatch function, so dispatch
					// receives a second Call.
					downloader.performDownload(client, request, userAgentString, referer, callback, fileName, isCanceled, url, startTime, dispatch);
				} else {
					Pending pendingDownload = new Pending(fileName, (UnaryFunction) (new DownloadWriter(response, isCanceled, callback, url, fileName)));
					// The Pending state carries the DownloadWriter, which expects an OutputStream
					// when invoked.
					callback.invoke(pendingDownload);
					UrlUtils.log("Done :  " + (System.currentTimeMillis() - startTime), 3, 6, false, 4);
				}
			} catch (Throwable e) {
				responseError = e;
				throw e;
			} finally {
				// closeWithSuppressed closes the response on both the success and the failure
				// path, attaching a close error to any exception already thrown.
				AppUtils.closeWithSuppressed(response, responseError);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	public final Object download(
			Context context,
			String url,
			String referer,
			String fileName,
			NullaryFunction isCanceled,
			UnaryFunction callback,
			Continuation continuation) {
		// withContext switches to the IO dispatcher and suspends the caller until the task's
		// boolean result is ready; the null completion is replaced when the task is recreated
		// through create.
		return BuildersKt.withContext(Dispatchers.getIO(),
				new DownloadTask(url, callback, fileName, context, referer, isCanceled, null), continuation);
	}

	public final String tempFileName(String fileName) {
		BrowserUtilsKt.requireParameterNotNull(fileName, "fileName");
		// For example, movie.mp4 becomes movie.mp4.tmp; null names are rejected first.
		return fileName + ".tmp";
	}

	public final boolean isLegacyStorage() {
		// Below API 29 storage is always treated as legacy; from 29 on, the platform reports
		// whether the app runs with legacy external storage.
		if (Build.VERSION.SDK_INT >= 29) {
			return Environment.isExternalStorageLegacy();
		}

		return true;
	}

	public final void deleteFile(Context context, Uri fileUri) {
		BrowserUtilsKt.requireParameterNotNull(context, "context");
		// Legacy storage deletes the file behind the URI directly; otherwise the delete goes
		// through the ContentResolver, where an IllegalArgumentException is only logged.
		if (isLegacyStorage()) {
			UriKt.toFile(fileUri).delete();
		} else if (Build.VERSION.SDK_INT >= 29) {
			ContentResolver contentResolver = context.getContentResolver();

			try {
				contentResolver.delete(fileUri, null, null);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		} else {
			UriKt.toFile(fileUri).delete();
		}

	}

	/**
	 * Returns the file URI of the renamed file, or null when the name leaves the parent directory,
	 * the rename fails or anything else throws.
	 */
	public final Uri renameFile(Uri fileUri, String newName) {
		File file = UriKt.toFile(fileUri);
		File newFile = new File(file.getParentFile(), newName);
		Uri newFileUri;
		try {
			// A name like ../x resolves outside the parent and is rejected before any rename
			// happens; a file without a parent skips this check.
			if (file.getParentFile() != null && !isInside(file.getParentFile(), newFile)) {
				throw new IllegalArgumentException("Invalid file name: " + newName);
			}
			if (!file.renameTo(newFile)) {
				throw new IOException("Rename failed: " + newName);
			}
			newFileUri = Uri.fromFile(newFile);
		} catch (Exception e) {
			e.printStackTrace();
			newFileUri = null;
		}

		return newFileUri;
	}

	public final Pair createDownloadOutput(String fileName) throws FileNotFoundException {
		// Outputs always go to the public Downloads directory; the caller owns the returned stream
		// and must close it.
		String downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
		BrowserUtilsKt.requireNotNullExpression(downloadsDir, "getExternalStoragePublic\u2026              .toString()");
		File outputFile = new File(downloadsDir, fileName);
		// A name resolving outside Downloads is rejected as FileNotFoundException before the file
		// is opened or created.
		if (!isInside(new File(downloadsDir), outputFile)) {
			throw new FileNotFoundException("Invalid file name: " + fileName);
		}
		Uri fileUri = Uri.fromFile(outputFile);
		BrowserUtilsKt.requireNotNullExpression(fileUri, "fromFile(this)");
		OutputStream fileOutputStream = (OutputStream) (new FileOutputStream(outputFile));
		return new Pair(fileUri, fileOutputStream);
	}

	// checks that the file lies within the given directory after resolving the path
	private static boolean isInside(File base, File file) {
		try {
			// Canonical paths resolve .. and symbolic links, so a name cannot escape through them.
			String basePath = base.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			// Adding the separator stops a sibling with a shared prefix from passing: base /d
			// accepts /d/a but not /dx/a, and the base itself fails too.
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return filePath.startsWith(prefix);
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside.
			return false;
		}
	}

	// rethrows any throwable without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
