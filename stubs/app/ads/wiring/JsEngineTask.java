// Stands in for the Google Mobile Ads internal task that creates the native JavaScript engine; no engine exists here.
package app.ads.wiring;

import android.content.Context;

import java.util.concurrent.Callable;

import app.main.MainBinding;

public class JsEngineTask implements Callable<Object> {
    public JsEngineTask(Context context, LaunchContext launchContext, OfflineConfig offlineConfig, MainBinding mainBinding, String engineFlag) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: no JavaScript engine");
    }
}
