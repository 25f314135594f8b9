// Stands in for an R8 lambda singleton of Google Mobile Ads that calls one method on a remote ad listener; the stand-in calls nothing.
package app.dispatch;

import app.ads.wiring.RemoteCallback;

public final class NativeClosedNotice implements RemoteCallback {
    public static final NativeClosedNotice INSTANCE = new NativeClosedNotice();

    private NativeClosedNotice() {
    }

    @Override
    public void accept(Object listener) {
    }
}
