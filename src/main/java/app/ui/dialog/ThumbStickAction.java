/*
 * Wraps a ThumbStick as a no-argument Kotlin function. invoke calls stick.run(true, ...) with a
 * lambda that only returns Unit, then returns Unit itself. Both kind values take the same path.
 */
package app.ui.dialog;

import com.sylevio.ufo_browser.view.ThumbStick;

import kotlin.jvm.internal.Lambda;

import functional.invoke.NullaryFunction;

import kotlin.Unit;

public final class ThumbStickAction extends Lambda<Object> implements NullaryFunction {
    public final int kind;
    public final ThumbStick stick;

    public ThumbStickAction(ThumbStick stick, int kind) {
        super(0);
        this.kind = kind;
        this.stick = stick;
    }

    public final void resetStick() {
        switch (kind) {
            case 0:
                stick.run(true, () -> Unit.INSTANCE);
                break;
            default:
                stick.run(true, () -> Unit.INSTANCE);
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                resetStick();
                return Unit.INSTANCE;
            default:
                resetStick();
                return Unit.INSTANCE;
        }
    }
}
