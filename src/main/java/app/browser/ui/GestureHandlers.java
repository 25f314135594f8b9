package app.browser.ui;

import functional.invoke.UnaryFunction;
import app.transition.TransitionListener;
import app.transition.TransitionOptions;

/**
 * Forwards transition callbacks to the given functions.
 */
public final class GestureHandlers implements TransitionListener {
    /**
     * Event-to-handler mapping: start runs startHandler, end runs stopHandler, cancel runs
     * releaseHandler, pause runs cancelHandler, and resume runs swipeHandler.
     */
    public final UnaryFunction startHandler;
    public final UnaryFunction stopHandler;
    public final UnaryFunction cancelHandler;
    public final UnaryFunction swipeHandler;
    public final UnaryFunction releaseHandler;

    /**
     * The argument order is start, stop, swipe, release, cancel, which is not the field order.
     * Callers must follow the argument order.
     */
    public GestureHandlers(UnaryFunction startHandler, UnaryFunction stopHandler, UnaryFunction swipeHandler, UnaryFunction releaseHandler, UnaryFunction cancelHandler) {
        this.startHandler = startHandler; this.stopHandler = stopHandler; this.swipeHandler = swipeHandler; this.releaseHandler = releaseHandler; this.cancelHandler = cancelHandler;
    }

    @Override
    public void onTransitionStart(TransitionOptions options) {
        // The listener registers itself on the options at start, before startHandler runs.
        options.addListener(this);
        startHandler.invoke(options);
    }

    /**
     * Handle transition end.
     * @param options The transition object this happened on.
     */
    @Override
    public void onTransitionEnd(TransitionOptions options) {
        stopHandler.invoke(options);
    }

    /**
     * Handle transition cancel event.
     * @param options The transition object this happened on.
     */
    @Override
    public void onTransitionCancel(final TransitionOptions options) {
        releaseHandler.invoke(options);
    }

    /**
     * Handle transition pause event.
     * @param options The transition object this happened on.
     */
    @Override
    public void onTransitionPause(final TransitionOptions options) {
        cancelHandler.invoke(options);
    }

    /**
     * Handle transition resume event.
     * @param options The transition object this happened on.
     */
    @Override
    public void onTransitionResume(final TransitionOptions options) {
        swipeHandler.invoke(options);
    }

}
