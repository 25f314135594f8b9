package app.network;

import app.logging.LoggerHolder;

import app.core.ClipDataHolder;
import app.core.DescriptorBuilder;
import app.core.QueueCreator;

import app.db.open.LanguageBinding;

import app.tasks.AnalyticsHolder;
import app.tasks.ShortcutListAdapter;
import app.tasks.TaskAwaiter;

import app.factory.ObjectCreator;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.p_2;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import animation.InsetsListener;
import animation.WindowInsetsHelper;
import animation.ViewTagStore;

import animation.y1_2;

import app.request.RequestBuilder;

import app.completion.ResultCompleter;
import app.completion.ResultResolver;

import app.futures.FutureHolder;

import app.codec.Base64Encoder;

import app.transport.RequestExecutor;
import app.transport.RequestSession;

import app.tracing.TraceHolder;
import app.tracing.Tracer;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import app.events.EventTarget;

import app.records.EventRecord;

import app.metrics.MetricsSink;

import app.insets.InsetsHolder;

import app.services.ServiceLocator;
import app.services.ServiceType;

import xa.s_2;

import app.ads.wiring.WiringListener;

public class DelegateWrapper implements p_2, ResultResolver, WiringListener, MetricsSink, InsetsListener, ObjectCreator {
    public final int kind;
    public Object delegate;

    public DelegateWrapper(int kind) {
        this.kind = kind;
        // Kind 3 takes its delegate from the service locator; every other kind starts with an empty deque.
        if (kind != 3) {
            this.delegate = new ArrayDeque<>();
            return;
        }
        this.delegate = (ServiceType) ServiceLocator.lookup(ServiceType.class);
    }

    @Override
    public Object attachCompleter(ResultCompleter completer) {
        s_2.h(((FutureHolder) this.delegate).completer == null, "The result can only set once!");
        ((FutureHolder) this.delegate).completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public Object createBuffer() {
        return new ArrayList<>();
    }

    public void handleUncaughtException(LanguageBinding languageBinding, Thread thread, Throwable throwable) {
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.delegate;
        synchronized (analyticsHolder) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            q6.i_2 task = analyticsHolder.executor.submit(new ShortcutListAdapter(analyticsHolder, currentTimeMillis, throwable, thread, languageBinding, false));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public void onEvent(EventRecord record) {
        ((EventTarget) this.delegate).onEvent(record);
    }

    public URLConnection openUrlConnection() throws IOException {
        return ((URL) this.delegate).openConnection();
    }

    @Override
    public void recordDuration(int eventCode, long startMillis) {
        ((LoggerHolder) this.delegate).logger.logDuration(eventCode, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void recordEvent(int eventCode, long startMillis, String message) {
        ((LoggerHolder) this.delegate).logger.logEvent(eventCode, System.currentTimeMillis() - startMillis, null, null, null, message);
    }

    @Override
    public y1_2 onApplyWindowInsets(View view, y1_2 windowInsetsCompat) {
        switch (this.kind) {
            case 10:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.delegate;
                Objects.requireNonNull(collapsingToolbarLayout);
                WeakHashMap weakHashMap = ViewTagStore.tags;
                y1_2 windowInsetsCompat2 = WindowInsetsHelper.fitsSystemWindows(collapsingToolbarLayout) ? windowInsetsCompat : null;
                if (!c1.b_2.a(collapsingToolbarLayout.C0, windowInsetsCompat2)) {
                    collapsingToolbarLayout.C0 = windowInsetsCompat2;
                    collapsingToolbarLayout.requestLayout();
                }
                return windowInsetsCompat.a();
            default:
                InsetsHolder leftHolder = (InsetsHolder) this.delegate;
                leftHolder.left = windowInsetsCompat.c();
                InsetsHolder topHolder = (InsetsHolder) this.delegate;
                topHolder.top = windowInsetsCompat.d();
                InsetsHolder rightHolder = (InsetsHolder) this.delegate;
                rightHolder.right = windowInsetsCompat.e();
                ((InsetsHolder) this.delegate).update();
                return windowInsetsCompat;
        }
    }

    public void sendRequestWithBody(RequestBuilder requestBuilder, byte[] body) {
        Tracer tracer = TraceHolder.current;
        Objects.requireNonNull(tracer);
        String path = "/" + ((RequestSession) this.delegate).endpoint.path;
        // A body, when given, travels base64-encoded in the query string.
        if (body != null) {
            ((RequestSession) this.delegate).bodySent = true;
            path = DescriptorBuilder.join(path, "?").append(Base64Encoder.encoder.encode(body)).toString();
        }
        try {
            synchronized (((RequestSession) this.delegate).client.lock) {
                RequestExecutor.execute(((RequestSession) this.delegate).client, requestBuilder, path);
            }
        } catch (Throwable throwable) {
            Objects.requireNonNull(TraceHolder.current);
            throw throwable;
        }
        Objects.requireNonNull(tracer);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                return ((URL) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public DelegateWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 5;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new QueueCreator(uri, clipDescription, uri2);
        } else {
            this.delegate = new ClipDataHolder(uri, clipDescription, uri2, 13, null);
        }
    }

    public DelegateWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
