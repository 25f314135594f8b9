package app.ui.dialog

/**
 * What the thumbstick reports to its jog listener: a tap (CLICK), a double tap, a flick in one of
 * the four directions, or the release of the stick. Together with a "long" flag (the gesture was
 * held) each one except RELEASE names a slot of the gesture map, see app.util.actionKey.
 */
enum class JogAction(val label: String) {
    CLICK("click"),
    DOUBLE_CLICK("double click"),
    LEFT("left"),
    RIGHT("right"),
    UP("up"),
    DOWN("down"),
    RELEASE("release"),
}
