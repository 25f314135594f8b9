/*
 * Keeps one row binding together with the ItemAdapter that created it, so bind code can reach the
 * adapter through the holder. The binding's root, cast to FrameLayout, becomes the holder's item
 * view.
 */
package app.ui.dialog;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.databinding.ItemSheetRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final ItemSheetRowBinding holder;
    public static final int DEFAULT_TYPE = 0;

    public ItemViewHolder(ItemAdapter adapter, ItemSheetRowBinding holder) {
        super((FrameLayout) holder.root);
        this.adapter = adapter;
        this.holder = holder;
    }
}
