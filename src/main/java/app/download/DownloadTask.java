/*
 * Coroutine body that starts one download. URLs starting with file are handed straight back to the
 * callback as a Pending state. Other URLs get a request carrying the WebView cookies and an OkHttp
 * client whose interceptor reports progress, and then go through Downloader.performDownload. The
 * result is true when a download was handed off, and false when an exception was reported to the
 * callback as an Error state.
 */
package app.download;

import android.content.Context;
import android.webkit.CookieManager;

import app.browser.ui.UrlUtils;
import app.dispatch.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;
import image.size.NetworkReachability;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines2.DispatchLambda;
import text.StringUtils;

import com.sylevio.ufo_browser.view.webpage.WebPage;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
	public final NullaryFunction isCanceled;

	public final UnaryFunction callback;

	public final String url;

	public final String fileName;

	public final Context context2;

	public final String referer;

	public DownloadTask(String url, UnaryFunction callback, String fileName, Context context, String referer,
			NullaryFunction isCanceled, Continuation completion) {
		super(2, completion);
		this.url = url;
		this.callback = callback;
		this.fileName = fileName;
		this.context2 = context;
		this.referer = referer;
		this.isCanceled = isCanceled;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// Builds a fresh task bound to the given continuation through create, then runs it with
		// Unit, so the instance passed to withContext is never resumed itself.
		return ((DownloadTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		String cookies;
		// Rethrows a failure delivered as the resume value before any work starts.
		CommonUtils.throwOnFailure(result);
		// Captured once and passed down so performDownload can log the total elapsed time.
		long startTime = System.currentTimeMillis();
		UrlUtils.log("Start", 3, 6, false, 4);
		Ref.ObjectRef job = new Ref.ObjectRef();

		try {
			UrlUtils.log("DownloadRequest", 3, 6, false, 4);
			// These URLs skip the network path and return without building a request or client.
			if (StringUtils.startsWith(url, "file", false, 2)) {
				UnaryFunction stateCallback = this.callback;
				String name = this.fileName;
				stateCallback.invoke(new Pending(name, new NetworkReachability(stateCallback, url, name, 6)));
				return Boolean.TRUE;
			} else {
				// The Cookie header comes from the WebView cookie store, so the download is sent
				// with the session the page had; the value itself is never logged.
				cookies = CookieManager.getInstance().getCookie(url);
				if (cookies != null) {
					UrlUtils.log("Cookies : <redacted>", 3, 6, false, 4);
				} else {
					cookies = null;
				}

				Request.Builder request = new Request.Builder();
				request.url(this.url);
				if (cookies != null) {
					request.addHeader("Cookie", cookies);
				}

				// The same job holder goes to this context and to the DispatchLambda below, so the
				// interceptor and the dispatch callback share one reference.
				DownloadContext downloadContext = new DownloadContext(isCanceled, job, this.callback, this.url);
				OkHttpClient.Builder builder = new OkHttpClient.Builder();
				ResponseInterceptor interceptor = new ResponseInterceptor(downloadContext);
				builder.addInterceptor(interceptor);
				OkHttpClient client = builder.build();

				// The user agent is built from the default WebPage settings for this context;
				// performDownload may swap it on a 503.
				Downloader.instance.performDownload(client, request, WebPage.Companion.getDefaults().buildUserAgent(context2),
							referer, callback, fileName, isCanceled, url, startTime, new DispatchLambda(job, 6));
				return true;
			}
		} catch (Exception e) {
			// Any failure, including one rethrown from performDownload, is reported through the
			// callback as an Error state and the task returns false.
			e.printStackTrace();
			this.callback.invoke(new Error((Throwable) e));
		}

		return false;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new DownloadTask(url, callback, fileName, context2, referer, isCanceled, completion);
	}
}
