/*
 * Row holder for the font list. It keeps the owning adapter, which bind passes to the row's click
 * action, and uses the binding's root LinearLayout as the item view.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.sylevio.ufo_browser.databinding.ItemTitleBinding;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final ItemTitleBinding binding;
    public static final int VIEW_TYPE = 0;

    public FontViewHolder(MultiTypeListAdapter adapter, ItemTitleBinding binding) {
        super((LinearLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
