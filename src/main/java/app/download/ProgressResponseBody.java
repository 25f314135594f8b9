/*
 * Wraps a ResponseBody so reads pass through a ProgressForwardingSource, while length and type
 * come from the delegate.
 */
package app.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class ProgressResponseBody extends ResponseBody {
	
	public final ResponseBody delegate;
	public final DownloadContext progressListener;
	public BufferedSource bufferedSource;
	
	public ProgressResponseBody(ResponseBody delegate, DownloadContext progressListener) {
		super();
		this.delegate = delegate;
		this.progressListener = progressListener;
	}
	
	@Override
	public long contentLength() {
		return this.delegate.contentLength();
	}
	
	@Override
	public MediaType contentType() {
		return this.delegate.contentType();
	}
	
	@Override
	public BufferedSource source() {

		// Built on the first call and reused, so every caller reads one stream and the byte total
		// accumulates in a single place.
		if (this.bufferedSource == null) {
			
			Source ong = this.delegate.source();
			Source forwarding = new ProgressForwardingSource(ong, this);
			BufferedSource source = Okio.buffer(forwarding);
			this.bufferedSource = source;
		}
		return this.bufferedSource;
	}
}
