/*
 * getItemOffsets reserves height pixels below a row and onDraw paints a bar in the paint's colour
 * into that gap, and both skip the same rows by the same position test.
 */
package app.filechooser

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Divider of the given height (px) and colour under every row but the last. */
class LineDivider(private val height: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none; a view whose
        // adapter position is NO_POSITION gets none either.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.set(0, 0, 0, height)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // Starting below the row's bottom margin puts the bar in the reserved inset area
            // rather than over the margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(child.left.toFloat(), top.toFloat(), child.right.toFloat(), (top + height).toFloat(), paint)
        }
    }
}
