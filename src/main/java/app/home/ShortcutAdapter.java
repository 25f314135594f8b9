/*
 * Shows shortcuts and lets the user reorder them by dragging. Holder creation is handed to
 * dragCallback, which receives the context and parent and returns the holder, so the callback
 * decides the row layout. onBindViewHolder then fills rows by holder type: a
 * ShortcutDraggableHolder also gets a color filter when its item is in the holder's selected
 * collection, plus a ShortcutClickAction; a ShortcutFragment gets a ClickAction; any other holder
 * is left unbound. Drag moves swap entries of items in place, so the list must support set.
 */
package app.home;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.drag.DragListener;
import app.shortcut.ShortcutClickAction;
import app.shortcut.ShortcutDraggableHolder;
import app.shortcut.ShortcutFragment;
import app.ui.helpers.BrowserUtilsKt;
import app.ui.listeners.ClickAction;

import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.common.model.InitShortcut;

import kotlin.jvm.functions.Function2;

import java.util.Collections;
import java.util.List;

public final class ShortcutAdapter extends RecyclerView.Adapter implements DragListener {

    public final Context context;
    public final List items;
    /**
     * Function2 taking (Context, ViewGroup) and returning the row holder; see onCreateViewHolder.
     */
    public final Function2 dragCallback;

    public ShortcutAdapter(Context context, boolean isEditMode, List items,
                           Function2 dragCallback) {
        super();
        BrowserUtilsKt.requireParameterNotNull(items, "items");
        this.context = context;
        this.items = items;
        this.dragCallback = dragCallback;
        int textColor = context.getColor(2131099648);
        int highlightColor = context.getColor(2131100309);
    }


    @Override
    public boolean isDragEnabled() {
        return true;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves the item by adjacent swaps so every item in between shifts one place. Forward,
        // from 1 to 3 in [a,b,c,d] swaps (1,2) then (2,3), giving [a,c,d,b].
        if (fromPosition < toPosition) {
            int i2;
            for (int i = fromPosition; i < toPosition; i = i2) {
                i2 = i + 1;
                Collections.swap(this.items, i, i2);
            }
        } else {
            // Backward, this swaps (i, i-1) from fromPosition down to toPosition+1: from 3 to 1 in
            // [a,b,c,d] gives [a,d,b,c]. When the positions are equal, stop exceeds fromPosition
            // and nothing is swapped.
            int stop = toPosition + 1;
            if (stop <= fromPosition) {
                int i = fromPosition;
                while (true) {
                    Collections.swap(this.items, i, i - 1);
                    if (i == stop) {
                        break;
                    } else {
                        i--;
                    }
                }
            }
        }
        // One move notification matches the net result of all the swaps, letting RecyclerView
        // animate the row instead of rebinding the list.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void onItemClear(int index, View view) {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BrowserUtilsKt.requireParameterNotNull(viewHolder, "holder");
        if (viewHolder instanceof ShortcutDraggableHolder) {
            ShortcutDraggableHolder shortcutDraggableHolder = (ShortcutDraggableHolder) viewHolder;
            InitShortcut.Shortcut item = (InitShortcut.Shortcut) this.items.get(i);
            BrowserUtilsKt.requireParameterNotNull(item, "item");
            ((TextView) shortcutDraggableHolder.binding.title).setText(item.getName());
            ((TextView) shortcutDraggableHolder.binding.title).setTextColor(-1);
            ImageView imageView = (ImageView) shortcutDraggableHolder.binding.icon;
            BrowserUtilsKt.requireNotNullExpression(imageView, "binding.favicon");
            String faviconUrl = item.getFaviconUrl();
            coil.ImageLoader imageLoader = TheApplication.imageLoader;
            Context context = imageView.getContext();
            BrowserUtilsKt.requireNotNullExpression(context, "context");
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
            builder.data(faviconUrl);
            builder.target(imageView);
            coil.request.ImageRequest request = builder.build();
            imageLoader.enqueue(request);
            // Both branches set the filter because holders are recycled; clearing it keeps a
            // previously selected row's tint off an unselected item.
            if (shortcutDraggableHolder.selected.contains(item)) {
                ((ImageView) shortcutDraggableHolder.binding.icon).setColorFilter(
                        (ColorMatrixColorFilter) shortcutDraggableHolder.highlightFilter.getValue());
            } else {
                ((ImageView) shortcutDraggableHolder.binding.icon).setColorFilter(null);
            }
            // The click action captures the holder, the position as bound here, and the item.
            shortcutDraggableHolder.binding.getRoot()
                    .setOnClickListener(new ShortcutClickAction(
                            shortcutDraggableHolder,
                            i,
                            item));
        } else if (viewHolder instanceof ShortcutFragment) {
            // Same text and favicon binding as above, with no selection filter.
            ShortcutFragment shortcutFragment = (ShortcutFragment) viewHolder;
            InitShortcut.Shortcut item2 = (InitShortcut.Shortcut) this.items.get(i);
            BrowserUtilsKt.requireParameterNotNull(item2, "item");
            ((TextView) shortcutFragment.binding.title).setText(item2.getName());
            ((TextView) shortcutFragment.binding.title).setTextColor(-1);
            ImageView imageView2 = (ImageView) shortcutFragment.binding.icon;
            BrowserUtilsKt.requireNotNullExpression(imageView2, "binding.favicon");
            String faviconUrl2 = item2.getFaviconUrl();
            coil.ImageLoader imageLoader2 = TheApplication.imageLoader;
            Context context2 = imageView2.getContext();
            BrowserUtilsKt.requireNotNullExpression(context2, "context");
            coil.request.ImageRequest.Builder builder2 = new coil.request.ImageRequest.Builder(context2);
            builder2.data(faviconUrl2);
            builder2.target(imageView2);
            coil.request.ImageRequest request2 = builder2.build();
            imageLoader2.enqueue(request2);
            shortcutFragment.binding.getRoot().setOnClickListener(new ClickAction(shortcutFragment, item2, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        // viewType is not consulted; whatever the callback returns is cast to ViewHolder.
        return (RecyclerView.ViewHolder) this.dragCallback.invoke(
                this.context,
                parent);
    }
}
