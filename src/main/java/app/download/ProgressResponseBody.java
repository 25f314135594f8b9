package app.download;

import a8.k_2;
import app.util.t8_2;
import ii.i_2;
import ii.y_2;

import vh.a0_2;

public final class ProgressResponseBody extends k_2 {
	
	public final k_2 delegate;
	public final DownloadContext progressListener;
	public i_2 bufferedSource;
	
	public ProgressResponseBody(k_2 delegate, DownloadContext progressListener) {
		super();
		this.delegate = delegate;
		this.progressListener = progressListener;
	}
	
	/**
	 * Passed through unchanged; ProgressForwardingSource reads it through delegate to choose
	 * determinate or indeterminate progress.
	 */
	@Override
	public long g() {
		return this.delegate.g();
	}
	
	@Override
	public a0_2 j() {
		return this.delegate.j();
	}
	
	@Override
	public i_2 w() {

		// Wraps only on the first call and returns the same source afterwards, so totalBytesRead
		// is never reset and the delegate is wrapped only once.
		if (this.bufferedSource == null) {
			
			y_2 ong = this.delegate.w();
			y_2 forwarding = new ProgressForwardingSource(ong, this);
			i_2 source = t8_2.b(forwarding);
			this.bufferedSource = source;
		}
		return this.bufferedSource;
	}
}
