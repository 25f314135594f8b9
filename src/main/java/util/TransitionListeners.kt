package util

import androidx.transition.Transition
import app.browser.ui.GestureHandlers
import app.transition.TransitionOptions
import functional.invoke.UnaryFunction

/** Adds a listener that runs onEnd when the transition ends: core-ktx's Transition.addListener shape, whose listener is GestureHandlers. */
fun Transition.addTransitionListener(onEnd: (Transition) -> Unit = {}): Transition {
    val none = UnaryFunction { Unit }
    return (this as TransitionOptions).addListener(GestureHandlers(none, UnaryFunction { onEnd(it as Transition) }, none, none, none))
}
