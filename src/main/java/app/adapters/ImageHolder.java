/*
 * Holds one file row's binding for FileAdapter; binding reads its image and selected views, and
 * reaches the adapter's selectedPositions through owner.
 */
package app.adapters;

import com.sylevio.ufo_browser.databinding.ItemFileBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FileAdapter owner;
    public final ItemFileBinding binding;

    public ImageHolder(FileAdapter adapter, ItemFileBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
