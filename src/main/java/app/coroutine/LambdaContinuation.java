/*
 * A continuation that also records the parameter count of the lambda it backs and exposes it
 * through getArity.
 */
package app.coroutine;

import app.coroutines.Continuation;
import app.ui.helpers.BrowserUtilsKt;

import df.LambdaRendering;
import df.ShortcutListAdapter;

public abstract class LambdaContinuation extends AbstractContinuation implements ShortcutListAdapter {
    public final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public LambdaContinuation(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public String toString() {
        // Without a completion the object is rendered as the lambda itself; otherwise the base
        // class text is used.
        if (this.completion == null) {
            String strRenderLambdaToString = LambdaRendering.INSTANCE.renderLambdaToString(this);
            BrowserUtilsKt.requireNotNullExpression(strRenderLambdaToString, "renderLambdaToString(this)");
            return strRenderLambdaToString;
        }
        return super.toString();
    }
}
