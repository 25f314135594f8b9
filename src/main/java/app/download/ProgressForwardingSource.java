/*
 * Counts bytes as an OkHttp response body is read and reports them through the DownloadContext
 * held by its ProgressResponseBody. Each read forwards to the wrapped source and then handles one
 * of three cases. End of stream is logged. A true isCanceled check cancels the Call held in job.
 * Otherwise progress goes to the callback.
 */
package app.download;

import functional.invoke.UnaryFunction;
import kotlin.jvm.internal.Ref;
import app.browser.ui.UrlUtils;
import okhttp3.Call;

import java.io.IOException;

import okio.Source;
import okio.Buffer;
import okio.ForwardingSource;

public final class ProgressForwardingSource extends ForwardingSource {
	
	public final ProgressResponseBody progressBody;
	public long totalBytesRead;
	
	public ProgressForwardingSource(Source delegate, ProgressResponseBody progressBody) {
		super(delegate);
		this.progressBody = progressBody;
	}
	
	@Override
	public long read(Buffer sink, long byteCount) throws IOException {

		long bytesRead = super.read(sink, byteCount);
		
		// -1 marks end of stream and is not added, or the total would drop by one.
		totalBytesRead += bytesRead != -1L ? bytesRead : 0L;
		ProgressResponseBody progressBody = this.progressBody;
		DownloadContext progressListener = progressBody.progressListener;
		
		long contentLength = progressBody.delegate.contentLength(); // Content length, or -1L if unknown.
		boolean done = bytesRead == -1L;

		if (done) {

			// Download complete
			UrlUtils.log("completed", 3, 6, false, 4);

		} else if ((Boolean) progressListener.isCanceled.invoke()) {

			UrlUtils.log("User Cancel", 3, 6, false, 4);

			Ref.ObjectRef job = progressListener.job;
			Call call = (Call) job.element;

			if (call != null) {

				UnaryFunction callback = progressListener.callback;
				String url = progressListener.url;

				UrlUtils.log("request Cancel : " + call.isCanceled(), 3, 6, false, 4);

				if (!call.isCanceled()) {

					UrlUtils.log("request Cancel", 3, 6, false, 4);

					call.cancel();
					job.element = null;

				} else {

					callback.invoke(new Canceled(url));
				}
			}

		} else {

			if (progressListener.active) {

				// Cleared on the first data read, so the content length is logged only once.
				progressListener.active = false;

				if (contentLength == -1L)
					UrlUtils.log("content-length: unknown", 3, 6, false, 4);
				else
					UrlUtils.log("content-length: " + contentLength, 3, 6, false, 4);
			}

			if (contentLength != -1L) {

				// Determinate Progress
				int current = (int) (100 * totalBytesRead / contentLength);

				// Reading past the declared length, such as 2100 of 2048 bytes (102), sends no
				// Progress.
				if (current <= 100) {
					progressListener.callback.invoke(new Progress(current, totalBytesRead, contentLength));
				}
			} else {
				// Indeterminate Progress
				progressListener.callback.invoke(new IndeterminateProgress(totalBytesRead));
			}
		}

		return bytesRead;
	}
}
