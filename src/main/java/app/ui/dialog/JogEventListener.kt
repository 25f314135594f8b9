package app.ui.dialog

/**
 * Receives the thumb stick's jog gestures (MainActivity.jogEventListener). callback is told
 * whether the action was handled.
 */
interface JogEventListener {
    fun onJogAction(jogAction: JogAction, pressed: Boolean, callback: (Any?) -> Any?)
}
