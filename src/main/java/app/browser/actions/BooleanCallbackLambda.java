/*
 * Adapter that passes a single argument on to callback, with behavior chosen by variant. Variants
 * 0 and 1 expect a Boolean, pass it on boxed again and return Unit. Any other variant expects a
 * KotlinType, requires it to be non-null and returns the string form of the callback's result.
 */
package app.browser.actions;

import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.UnaryFunction;

import types.KotlinType;

import Constants.LambdaBase;

import core.Unit;

public final class BooleanCallbackLambda extends LambdaBase implements UnaryFunction {

    public final int variant;
    public final UnaryFunction callback;

    @Override
    public Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                invokeCallback(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }
            case 1: {
                invokeCallback(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }
            default: {
                KotlinType it = (KotlinType) o;
                UnaryFunction callback = this.callback;
                BrowserUtilsKt.requireNotNullExpression(it, "it");
                // The callback must return a non-null value here, because toString is called on
                // its result.
                return callback.invoke(it).toString();
            }
        }
    }

    public void invokeCallback(boolean z) {
        switch (this.variant) {
            case 0: {
                this.callback.invoke(Boolean.valueOf(z));
                break;
            }
            default: {
                this.callback.invoke(Boolean.valueOf(z));
                break;
            }
        }
    }

    public BooleanCallbackLambda(UnaryFunction callback, int variant) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }
}
