/*
 * Function that copies an HTTP response body into the output stream it is given and then reports
 * the outcome. It reads the body source into the sink's buffer in chunks, stops early when the
 * cancel check turns true, flushes, and sends Canceled or Done with the stored path and type to
 * the callback. The sink and then the source are closed whatever happens, and any throwable
 * escapes unchecked.
 */
package app.download;

import okhttp3.ResponseBody;
import kotlin.Unit;
import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;
import app.ui.helpers.BrowserUtilsKt;
import okhttp3.Response;
import kotlin.jvm.internal.Lambda;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import app.util.AppUtils;

import java.io.OutputStream;

public final class DownloadWriter extends Lambda<Object> implements UnaryFunction {
	public final UnaryFunction callback;

	public final NullaryFunction isCanceled;

	public final String mimeType;

	public final String filePath;

	public final Response response;

	public DownloadWriter(Response response, NullaryFunction isCanceled, UnaryFunction callback, String filePath,
			String mimeType) {
		super(1);
		this.response = response;
		this.isCanceled = isCanceled;
		this.callback = callback;
		this.filePath = filePath;
		this.mimeType = mimeType;
	}

	@Override
	public Object invoke(Object value) {
		try {
			// The argument must be an OutputStream; the cast fails otherwise, and the non-null
			// check rejects null.
			OutputStream outputStream = (OutputStream) value;
			BrowserUtilsKt.requireParameterNotNull(outputStream, "outputStream");
			ResponseBody body = this.response.body();
			// With no body or no source, nothing is written and no state is sent to the callback.
			if (body != null) {
				BufferedSource source = body.source();
				if (source != null) {
					NullaryFunction canceled = this.isCanceled;
					UnaryFunction stateCallback = this.callback;
					String path = this.filePath;
					String type = this.mimeType;

					Throwable sourceError = null;
					try {
						BufferedSink sink = Okio.buffer(Okio.sink(outputStream));
						Throwable sinkError = null;
						try {
							BufferedSink realSink = sink;
							// Reading straight into the sink's own buffer avoids an extra copy;
							// emitCompleteSegments then pushes only full segments to the stream,
							// leaving a partial tail for flush.
							Buffer buffer = realSink.getBuffer();

							// copy the body to the output in 8 KiB chunks
							while (!((Boolean) canceled.invoke()) && source.read(buffer, 8192L) != -1L) {
								realSink.emitCompleteSegments();
							}

							// Flush writes the remaining partial segment; without it the end of
							// the file could stay in the buffer.
							realSink.flush();
							// isCanceled is consulted before each chunk and again after the copy,
							// to choose Canceled or Done.
							if ((Boolean) canceled.invoke()) {
								stateCallback.invoke(new Canceled(path));
							} else {
								stateCallback.invoke(new Done(path, type));
							}
						} catch (Throwable e) {
							// Recording the error lets closeWithSuppressed attach a close failure
							// to it instead of replacing it.
							sinkError = e;
							throw e;
						} finally {
							AppUtils.closeWithSuppressed(sink, sinkError);
						}
					} catch (Throwable e) {
						sourceError = e;
						throw e;
					} finally {
						AppUtils.closeWithSuppressed(source, sourceError);
					}

					return Unit.INSTANCE;
				}
			}

			return Unit.INSTANCE;
		} catch (Throwable undeclared) {
			// Checked exceptions such as IOException leave unchanged, because invoke cannot
			// declare them.
			throw sneakyThrow(undeclared);
		}
	}

	// rethrows any throwable without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
