package app.download;

import body.ResponseBody;
import chain.Chain;
import exchange.Exchange;
import headers.HeadersBuilder;
import app.ui.helpers.BrowserUtilsKt;
import http.Handshake;
import http.Headers;
import http.Interceptor;
import http.Protocol;
import http.Response;
import requests.MainBinding;

/**
 * Rebuilds each response with its body wrapped in ProgressResponseBody, so reading the body can
 * report through context.
 */
public final class ResponseInterceptor implements Interceptor {

	public final DownloadContext context;

	public ResponseInterceptor(DownloadContext context) {
		this.context = context;
	}

	@Override
	public final Response intercept(Chain chain) {
		Response response = chain.proceed(chain.request);
		MainBinding request = response.request;
		Protocol protocol = response.protocol;
		int code = response.code;
		String message = response.message;
		Handshake handshake = response.handshake;
		HeadersBuilder headersBuilder = response.headers.newBuilder();
		Response networkResponse = response.networkResponse;
		Response cacheResponse = response.cacheResponse;
		Response priorResponse = response.priorResponse;
		long sentRequestAtMillis = response.sentRequestAtMillis;
		long receivedResponseAtMillis = response.receivedResponseAtMillis;
		Exchange exchange = response.exchange;
		ResponseBody body = response.body;
		// Body must be present before wrapping, so responses without a body are not passed through
		// unchanged.
		BrowserUtilsKt.requireNotNull(body);
		ProgressResponseBody responseBody = new ProgressResponseBody((ResponseBody) body, this.context);
		boolean validCode;
		// Same checks a response builder performs. A negative code or a missing request, protocol
		// or message aborts with IllegalStateException.
		if (code >= 0) {
			validCode = true;
		} else {
			validCode = false;
		}
		if (validCode) {
			if (request == null) {
				throw new IllegalStateException(("request == null").toString());
			} else if (protocol == null) {
				throw new IllegalStateException(("protocol == null").toString());
			} else if (message == null) {
				throw new IllegalStateException(("message == null").toString());
			} else {
				Headers headers = headersBuilder.build();
				// All other fields are copied unchanged. Only the body and a rebuilt Headers
				// differ from the original.
				return new Response(request, protocol, message, code, handshake, headers, (ResponseBody) responseBody, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
			}
		} else {
			String error = new StringBuilder("code < 0: ").append(code).toString();
			throw new IllegalStateException(error.toString());
		}
	}
}
