// Stands in for the Google Mobile Ads internal callback told when the JavaScript engine future completes.
package app.ads.wiring;

import com.google.common.util.concurrent.FutureCallback;

public class EngineCallback implements FutureCallback<Object> {
    public EngineCallback(EngineHolder holder, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
