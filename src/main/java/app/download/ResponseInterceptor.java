/*
 * OkHttp interceptor that lets the request proceed and then returns a copy of the response whose
 * body is wrapped in ProgressResponseBody with the download's context, so reading the body goes
 * through that wrapper.
 */
package app.download;

import app.ui.helpers.BrowserUtilsKt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseInterceptor implements Interceptor {

	public final DownloadContext context;

	public ResponseInterceptor(DownloadContext context) {
		this.context = context;
	}

	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		ResponseBody body = response.body();
		BrowserUtilsKt.requireNotNull(body);
		ProgressResponseBody responseBody = new ProgressResponseBody(body, this.context);
		// newBuilder keeps the status and headers and replaces only the body.
		return response.newBuilder().body(responseBody).build();
	}
}
