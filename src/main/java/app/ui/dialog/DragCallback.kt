package app.ui.dialog

/**
 * Receives the edge and flush drags that [com.sylevio.ufo_browser.view.Container] detects.
 * onDragStart and onDragDone default to doing nothing; the thumb-stick listener only needs the drag
 * and the scale switch.
 */
interface DragCallback {
    /** isPositionDrag is true in flush drag mode, where x and y are absolute positions. */
    fun onDrag(isPositionDrag: Boolean, x: Float, y: Float)

    /** Called with the pointer count when three or more pointers go down or up. */
    fun restoreScale(initialScale: Int)

    /** fromLeft is true when the drag began at the left edge; x and y are the down position. */
    fun onDragStart(fromLeft: Boolean, x: Float, y: Float) {}

    fun onDragDone(x: Float, y: Float) {}
}
