// Stands in for Play Core's IAppUpdateServiceCallback.Stub (onCompleteUpdate, onRequestInfo).
package common;

import android.os.Bundle;

public abstract class UpdateCallback {
    public void onCompleteUpdate(Bundle state) {
    }

    public void onRequestInfo(Bundle state) {
    }
}
