package app.adapters

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.PageInfo
import wd.ScrollSetting
import app.browser.page.ShortcutViewHolder
import app.ui.helpers.findContentContainer

/**
 * Handles swipe-to-dismiss interactions for items within a [PageListAdapter].
 * Responsible for visualizing the swipe action (drawing background and icon)
 * and triggering removal/undo logic.
 */
class PageSwipeCallback(
    val adapter: PageListAdapter,
    color: Int
) : ItemTouchHelper.Callback() {
    val deleteIcon: Drawable = ContextCompat.getDrawable(adapter.context, R.drawable.ic_delete)!!
    val background: ColorDrawable = ColorDrawable(color)
    /**
     * 12 is ItemTouchHelper.LEFT (4) | RIGHT (8), so rows can be swiped either way.
     */
    var swipeWidth = 12

    override fun getMovementFlags(r: RecyclerView, vh: RecyclerView.ViewHolder): Int {
        // Shortcut holders cannot be swiped
        val swipeFlags = if (vh is ShortcutViewHolder) 0 else swipeWidth
        // Drag flags are 0, so rows can never be dragged; onMove below is never meant to reorder.
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(r: RecyclerView, vh1: RecyclerView.ViewHolder, vh2: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(c: Canvas, r: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, state: Int, isActive: Boolean) {
        super.onChildDraw(c, r, vh, dX, dY, state, isActive)
        val v = vh.itemView
        // The background runs 20 px past the swiped edge, under the moving row. For example, left
        // 0 and dX 100 gives a background from 0 to 120.
        val offset = 20
        
        // Define the bounds of the background drawable based on swipe direction
        if (dX > 0) { // Swiping right
            background.setBounds(v.left, v.top, v.left + dX.toInt() + offset, v.bottom)
        } else if (dX < 0) { // Swiping left
            background.setBounds(v.right + dX.toInt() - offset, v.top, v.right, v.bottom)
        } else { // No swipe
            // At rest (dX 0), both drawables get empty bounds, so nothing shows behind the row.
            deleteIcon.setBounds(0, 0, 0, 0)
            background.setBounds(0, 0, 0, 0)
        }
        background.draw(c)
        
        // Calculate vertical center for the delete icon
        val top = v.top + (v.height - deleteIcon.intrinsicHeight) / 2
        val bottom = top + deleteIcon.intrinsicHeight
        
        // Draw delete icon based on swipe direction
        if (dX > 0) { // Swiping right: icon appears on the left
            // The icon sits one icon width in from the left edge. For example, left 0 and width 48
            // give 48..96.
            val l = v.left + deleteIcon.intrinsicWidth
            val r = l + deleteIcon.intrinsicWidth
            deleteIcon.setBounds(l, top, r, bottom)
            background.setBounds(v.left, v.top, v.left + dX.toInt() + offset, v.bottom)
        } else if (dX < 0) { // Swiping left: icon appears on the right
            // The icon sits one icon width in from the right edge. For example, right 1080 and
            // width 48 give 984..1032.
            val r = v.right - deleteIcon.intrinsicWidth - deleteIcon.intrinsicWidth
            val l = r + deleteIcon.intrinsicWidth
            deleteIcon.setBounds(r, top, l, bottom)
            background.setBounds(v.right + dX.toInt() - offset, v.top, v.right, v.bottom)
        } else { // No swipe
            deleteIcon.setBounds(0, 0, 0, 0)
            background.setBounds(0, 0, 0, 0)
        }
        
        // The background is drawn before the icon so the icon stays on top.
        background.draw(c)
        deleteIcon.draw(c)
    }

    override fun onSwiped(v: RecyclerView.ViewHolder, direction: Int) {
        val position = v.adapterPosition
        
        // Commit the removal still held by the previous undo bar
        adapter.session?.let { ds ->
            ds.extras?.let {
                val page = it[2131296561] as PageInfo
                val index = it[2131296562] as Int
                adapter.pageListener?.onPageClick(index, page)
            }
        }
        
        // Remove the item from the adapter's list and notify RecyclerView
        val page = (adapter.items[position] as PageInfo).apply {
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
            adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
        }
        
        // Notify the registered listener that the item has been dismissed
        adapter.actionCallback?.invoke(true, position, page)
        
        // Pass the current bar on to the adapter
        adapter.session?.let(adapter::handleResult)

        // Show undo bar after removal
        val parentView = adapter.parentView
        // The undo bar keeps the page and its old position so undo can put it back in the same
        // place.
        val undoConfig = UndoSnackbarConfig(page, position, adapter)
        // This throws if no parent can be found from parentView.
        val parent = parentView.findContentContainer()
            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        // attachToRoot is false: parent only supplies layout params, and the snackbar attaches the
        // view.
        val customView = LayoutInflater.from(parentView.context).inflate(2131492994, parent, false)
        val bar = ScrollSetting.helper.attachSnackbar(parentView, customView, undoConfig)
        bar.addCallback(DismissCallback(adapter, 0))
        // The session is replaced before show, so the next swipe treats this bar as the previous
        // one.
        adapter.session = bar
        bar.show()
    }
}
