package app.drag;

import android.view.View;

/** A list whose rows can be dragged to a new place (ShortcutTouchCallback drives it). */
public interface DragListener {
    /** Whether rows may be dragged at all. */
    boolean isDragEnabled();

    /** A dragged row passes over another: move it in the data and the list. */
    void onItemMove(int fromPosition, int toPosition);

    /** The drag of a row from fromPosition ended at toPosition. */
    void onItemMoved(int fromPosition, int toPosition);

    /** The row at index is released; view is its item view. */
    void onItemClear(int index, View view);
}
