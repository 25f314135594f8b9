// Stands in for Play services App Set ID's IAppSetIdCallback stub (play-services-appset, no registry serves it here):
// the binder the service answers through; it holds the result callback and answers nothing itself.
package appset;

import android.os.Binder;

import result.ResultCallbackHolder;

public class AppSetCallbackStub extends Binder {
    public final ResultCallbackHolder resultHolder;

    public AppSetCallbackStub(ResultCallbackHolder resultHolder) {
        this.resultHolder = resultHolder;
    }
}
