// Stands in for an R8-merged Google Mobile Ads lambda applied to an ad delegate with an error code (the second int picks the body); the stand-in does nothing.
package app.events;

import app.ads.wiring.DelegateAction;

public final class ErrorCodeNotice implements DelegateAction {
    public final int code;
    public final int kind;

    public ErrorCodeNotice(int code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void apply(Object delegate) {
    }
}
