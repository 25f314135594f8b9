package app.ui.dialog;

import com.sylevio.ufo_browser.view.ThumbStick;

import functional.base.LambdaBase;

import functional.invoke.NullaryFunction;

import kotlin.Unit;

/**
 * Nullary action that stops the thumb stick animation. Both kinds call stopAnimation with the same
 * arguments.
 */
public final class ThumbStickAction extends LambdaBase implements NullaryFunction {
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
                ThumbStick.stopAnimation(stick, true, null, 2);
                break;
            default:
                ThumbStick.stopAnimation(stick, true, null, 2);
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                resetStick();
                // Unit.INSTANCE is returned because callers of a NullaryFunction expect a value.
                return Unit.INSTANCE;
            default:
                resetStick();
                return Unit.INSTANCE;
        }
    }
}
