// Stands in for an R8 lambda singleton of Google Mobile Ads applied to an ad delegate; the stand-in does nothing.
package app.dispatch;

import app.ads.wiring.DelegateAction;

public final class NativeShownNotice implements DelegateAction {
    public static final NativeShownNotice INSTANCE = new NativeShownNotice();

    private NativeShownNotice() {
    }

    @Override
    public void apply(Object delegate) {
    }
}
