/*
 * No-argument function that cancels a stored JsResult and returns Unit; every kind, and every
 * nested branch, reaches the same result.cancel() call.
 */
package actions;

import android.webkit.JsResult;

import core.Unit;
import functional.invoke.NullaryFunction;
import functional.LambdaBase;

public final class JsResultCancelAction extends LambdaBase implements NullaryFunction {
    public final int kind;
    /**
     * The WebView's pending JavaScript dialog result; cancel() answers that dialog as dismissed.
     */
    public final JsResult result;

    public JsResultCancelAction(JsResult result, int kind) {
        super(0);
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        result.cancel();
                        break;
                    default:
                        result.cancel();
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (kind) {
                    case 0:
                        result.cancel();
                        break;
                    default:
                        result.cancel();
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
