package app.download;

import functional.invoke.b_2;
import df.u_2;
import logging.Logger;
import vh.k_2;
import zh.i_2;

import ii.y_2;
import ii.g_2;
import ii.l_2;

/**
 * Counts the bytes returned by each read and reports progress to the listener of progressBody. The
 * report happens inside the read, on the thread doing the read.
 */
public final class ProgressForwardingSource extends l_2 {
	
	public final ProgressResponseBody progressBody;
	public long totalBytesRead;
	
	public ProgressForwardingSource(y_2 delegate, ProgressResponseBody progressBody) {
		super(delegate);
		this.progressBody = progressBody;
	}
	
	@Override
	public long e0(g_2 sink, long byteCount) {

		long bytesRead = super.e0(sink, byteCount);
		
		// A return of -1 marks the end; adding 0 in that case keeps the sentinel from lowering the
		// running total.
		totalBytesRead += bytesRead != -1L ? bytesRead : 0L;
		ProgressResponseBody progressBody = this.progressBody;
		DownloadContext progressListener = progressBody.progressListener;
		
		long contentLength = progressBody.delegate.g(); // Content length, or -1L if unknown.
		boolean done = bytesRead == -1L;

		// This is checked before cancellation, so the final read is logged as completed and is
		// never treated as a cancel.
		if (done) {

			// Download complete
			Logger.log("completed", 3, 6, false, 4);

		} else if ((Boolean) progressListener.isCanceled.b()) {

			Logger.log("User Cancel", 3, 6, false, 4);

			u_2 job = progressListener.job;
			k_2 call = (k_2) job.e0;

			if (call != null) {

				b_2 callback = progressListener.callback;
				String url = progressListener.url;

				Logger.log("request Cancel : " + ((i_2) call).q0, 3, 6, false, 4);

				if (!((i_2) call).q0) {

					Logger.log("request Cancel", 3, 6, false, 4);

					((i_2) call).d();
					// Clearing job.e0 makes later reads find no call, so d() runs at most once per
					// call.
					job.e0 = null;

				} else {

					callback.N(new Canceled(url));
				}
			}

		} else {

			if (progressListener.active) {

				// Cleared on the first data read so the content length is logged only once.
				progressListener.active = false;

				if (contentLength == -1L)
					Logger.log("content-length: unknown", 3, 6, false, 4);
				else
					Logger.log("content-length: " + contentLength, 3, 6, false, 4);
			}

			if (contentLength != -1L) {

				// Determinate Progress
				int current = (int) (100 * totalBytesRead / contentLength);

				// Reading more bytes than the declared length gives a value over 100, and such
				// reads send no update.
				if (current <= 100) {
					progressListener.callback.N(new Progress(current, totalBytesRead, contentLength));
				}
			} else {
				// Indeterminate Progress
				progressListener.callback.N(new IndeterminateProgress(totalBytesRead));
			}
		}

		return bytesRead;
	}
}
