package app.adapters;

import app.common.ImageItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one file cell; owner supplies the selection state when binding.
 */
public final class ImageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FileAdapter owner;
    public final ImageItemBinding binding;

    public ImageHolder(FileAdapter adapter, ImageItemBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
