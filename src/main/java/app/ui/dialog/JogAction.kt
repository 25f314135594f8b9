package app.ui.dialog

/** The thumbstick gestures; each tap or flick, plain or long, has its own stored toolbar function. */
enum class JogAction {
    CLICK,
    DOUBLE_CLICK,
    LEFT,
    RIGHT,
    UP,
    DOWN,
    RELEASE,
}
