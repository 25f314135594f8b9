// Stands in for an R8 lambda singleton of Google Mobile Ads that calls one method on a remote ad listener; the stand-in calls nothing.
package app.dispatch;

import app.ads.wiring.RemoteCallback;

public final class NativeCompletedNotice implements RemoteCallback {
    public static final NativeCompletedNotice INSTANCE = new NativeCompletedNotice();

    private NativeCompletedNotice() {
    }

    @Override
    public void accept(Object listener) {
    }
}
