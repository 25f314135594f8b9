package util

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/** Adds a listener that runs onEnd when the transition ends (the shape of core-ktx's Transition.addListener). */
fun Transition.addTransitionListener(onEnd: (Transition) -> Unit = {}): Transition =
    addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) = onEnd(transition)
    })
