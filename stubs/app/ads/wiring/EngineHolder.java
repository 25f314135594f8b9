// Stands in for the Google Mobile Ads internal holder of the native JavaScript engine and its pending future.
package app.ads.wiring;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import app.main.MainBinding;

public class EngineHolder {
    public final Context context;
    public final OfflineConfig offlineConfig;
    public final LaunchContext launchContext;
    public final MainBinding mainBinding;
    public final TaskQueue scheduler;
    public ListenableFuture engineFuture;

    public EngineHolder(JavascriptEngineInitializer initializer) {
        this.context = initializer.context;
        this.offlineConfig = initializer.handler;
        this.launchContext = initializer.connector;
        this.mainBinding = initializer.config;
        this.scheduler = initializer.scheduler;
    }
}
