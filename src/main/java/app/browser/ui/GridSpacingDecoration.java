/*
 * Computes the inset of each RecyclerView child from its adapter position so that six columns
 * share the spacing evenly and rows are separated once.
 */
package app.browser.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final
class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    public final int spacing;
    

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, int firstPosition)
    {
        this.spacing = spacing;
    }


    /**
     * Sets each edge offset of an item in a six-column grid
     */
    @Override
    public void getItemOffsets(Rect patch, View child, RecyclerView recyclerView, RecyclerView.State state)
    {
        final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        // Children with no holder, or with a position below zero, get all-zero insets.
        final int pos = (holder != null ? holder.getPosition() : -1) - 0;

        if (pos >= 0)
        {
            final int column = pos % 6;

            // Left shrinks and right grows by spacing/6 per column, so the two sides meeting
            // between neighbours add up to spacing. Example with spacing 12: column 1 has right 4
            // and column 2 has left 8, which sum to 12.
            patch.left = spacing - column * spacing / 6;
            patch.right = (column + 1) * spacing / 6;

            // Only the first six positions, the top row, get top spacing; each row gets bottom
            // spacing, so rows are separated by one gap.
            if (pos < 6)
                patch.top = spacing;

            patch.bottom = spacing;
        }
        else
        {
            patch.left = 0;
            patch.right = 0;
            patch.top = 0;
            patch.bottom = 0;
        }

    }

}
