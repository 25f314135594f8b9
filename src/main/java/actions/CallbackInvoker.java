/*
 * Wraps a one-argument callback as a no-argument function that calls it with Boolean.TRUE and
 * returns Unit.
 */
package actions;

import Constants.LambdaBase;
import core.Unit;
import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;

public final class CallbackInvoker extends LambdaBase implements NullaryFunction {

    public final int mode;
    public final UnaryFunction callback;

    public final void invokeCallback() {
        // Every mode takes the same action, calling the callback with TRUE, so the mode value
        // changes nothing about the outcome.
        switch (this.mode) {
            case 0: {
                this.callback.invoke(Boolean.TRUE);
                return;
            }
            case 1: {
                this.callback.invoke(Boolean.TRUE);
                return;
            }
            default: {
                this.callback.invoke(Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public Object invoke() {
        // Each branch delegates to invokeCallback and returns Unit.INSTANCE, so callers get the
        // unit marker rather than the callback's own result.
        switch (this.mode) {
            case 0: {
                invokeCallback();
                return Unit.INSTANCE;
            }
            case 1: {
                invokeCallback();
                return Unit.INSTANCE;

            }
            default: {
                invokeCallback();
                return Unit.INSTANCE;

            }
        }
    }

    public CallbackInvoker(UnaryFunction unaryFunction, int mode) {
        super(0);
        this.mode = mode;
        this.callback = unaryFunction;
    }
}
