/*
 * Row holder whose item view is the binding's root. Only the binding is kept, so later binds can
 * reach its views.
 */
package app.adapters;

import com.sylevio.ufo_browser.databinding.ItemTitleBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ItemTitleBinding binding;
    public static final int VIEW_TYPE = 0;

    public TitleViewHolder(MixedItemAdapter adapter, ItemTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
