package app.ui.dialog;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FieldDescriptor;

/**
 * holder.root must be a FrameLayout, or the cast throws ClassCastException.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final FieldDescriptor holder;
    public static final int DEFAULT_TYPE = 0;

    /**
     * The adapter is kept so bind can hand it to the click action.
     */
    public ItemViewHolder(ItemAdapter adapter, FieldDescriptor holder) {
        super((FrameLayout) holder.root);
        this.adapter = adapter;
        this.holder = holder;
    }
}
