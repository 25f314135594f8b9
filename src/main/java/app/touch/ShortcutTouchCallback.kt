/*
 * Reports drags to a DragListener at two scales. Each hop between neighbouring rows goes to
 * onItemMove. When the row is let go, onItemMoved gets the whole move, from where the drag began
 * to where it ended. dragFrom is the state that links the two.
 */
package app.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.drag.DragListener

/** Lets the rows of the listener's list be dragged in any direction; no swiping. */
class ShortcutTouchCallback(private val listener: DragListener) : ItemTouchHelper.Callback() {
    private var dragFrom = RecyclerView.NO_POSITION

    override fun isLongPressDragEnabled(): Boolean = listener.isDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        // Only the first hop sets the origin: after hops 2→3 and 3→4, dragFrom is still 2.
        if (dragFrom == RecyclerView.NO_POSITION) dragFrom = from
        listener.onItemMove(from, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val to = viewHolder.adapterPosition
        // Skipped when the row never moved or has left the adapter; onItemClear below still runs,
        // possibly with NO_POSITION.
        if (dragFrom != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) listener.onItemMoved(dragFrom, to)
        // Cleared after each gesture, so the next drag records its own origin.
        dragFrom = RecyclerView.NO_POSITION
        listener.onItemClear(to, viewHolder.itemView)
    }
}
