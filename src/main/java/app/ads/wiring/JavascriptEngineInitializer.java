/*
 * Callable that stores ten dependencies and, when called, starts loading the JavaScript engine in
 * the background. call() creates an EngineHolder from this object and submits a JsEngineTask with
 * the engine flag's value on Dispatchers.executor. It attaches an EngineCallback that runs on the
 * holder's scheduler and tracks the future under a fixed name. It returns the holder at once,
 * before the engine has finished loading.
 */
package app.ads.wiring;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.encoding2.Constants3;
import app.util.Providers;
import app.ads.FlagsRegistry;
import app.main.MainBinding;

public final class JavascriptEngineInitializer implements Callable {
  public final Context context;
  public final Executor executor;
  public final LaunchContext connector;
  public final OfflineConfig handler;
  public final MainBinding config;
  public final ContextHolder settings;
  public final TaskQueue scheduler;
  public final TimerProvider timer;
  public final TimeSource clock;
  public final EventSink logger;

  public JavascriptEngineInitializer(Context context2, Executor executor2, LaunchContext launchContext, OfflineConfig offlineConfig, MainBinding mainBinding, ContextHolder contextHolder, TaskQueue taskQueue, TimerProvider timerProvider, TimeSource timeSource, EventSink eventSink) {
    this.context = context2;
    this.executor = executor2;
    this.connector = launchContext;
    this.handler = offlineConfig;
    this.config = mainBinding;
    this.settings = contextHolder;
    this.scheduler = taskQueue;
    this.timer = timerProvider;
    this.clock = timeSource;
    this.logger = eventSink;
  }

  @Override
  public final Object call() {
    EngineHolder holder = new EngineHolder(this);
    // Because the future is created and stored under the holder's lock, other code that locks the
    // same holder waits until engineFuture is assigned.
    synchronized(holder) {
      Context ctx = holder.context;
      OfflineConfig handler = holder.offlineConfig;
      FlagKey key = FlagDefinitions.JAVASCRIPT_ENGINE;
      // The registry value for the engine flag is cast to String, so a value of any other type
      // throws here.
      holder.engineFuture = Providers.addCallback(Providers.submit(new JsEngineTask(ctx, holder.launchContext, handler, holder.mainBinding, (String)FlagsRegistry.registry.values.get(key)), Dispatchers.executor), new EngineCallback(holder, 2), holder.scheduler);
      Constants3.track(holder.engineFuture, "NativeJavascriptExecutor.initializeEngine");
    }
    return holder;
  }
}
