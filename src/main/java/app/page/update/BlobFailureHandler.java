package app.page.update;

import core.Unit;
import functional.LambdaBase;
import functional.invoke.NullaryFunction;

/**
 * Reports that a blob or data URL handed over by the page could not be decoded: kind 0 runs the
 * caller's onError.
 */
public final class BlobFailureHandler extends LambdaBase implements NullaryFunction {
    public final NullaryFunction onError;
    public final int kind;

    public BlobFailureHandler(NullaryFunction onError, int kind) {
        super(0);
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onError.invoke();
        return Unit.INSTANCE;
    }
}
