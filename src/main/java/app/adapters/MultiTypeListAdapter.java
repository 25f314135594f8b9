/*
 * RecyclerView adapter in which the fixed type field, not the per-row view type, picks one row
 * kind for the whole list. Type 0 shows String items next to their position in a text row. Any
 * other type shows FontInfo items drawn in their own typeface, with taps routed through a
 * ClickAction. Items are fetched by position on each bind, so the list must hold the element class
 * that matches the type.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import actions.ActionRunner;
import actions.ClickAction;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.SettingItemBinding;
import app.ui.helpers.BrowserUtilsKt;
import app.util.AppUtilsKt;

import com.sylevio.ufo_browser.model.FontInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.databinding.ItemTitleBinding;

import java.util.List;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The element class depends on type: String for 0, FontInfo otherwise. The casts in
     * onBindViewHolder throw on a mismatch.
     */
    public final List items;
    public final int type;
    public Object lazyDelegate;
    /** Runs with the tapped row's item (a FontInfo in the font list). */
    public kotlin.jvm.functions.Function1 onItemClick;

    public MultiTypeListAdapter(Context context, List items, int type) {
        super();
        this.type = type;
        // Only type 1 skips creating the lazy delegate and leaves lazyDelegate null. Every other
        // type wraps an ActionRunner in a synchronized lazy.
        if (this.type != 1) {
            this.context = context;
            BrowserUtilsKt.requireParameterNotNull(items, "items");
            this.items = items;
            this.lazyDelegate = AppUtilsKt.createSynchronizedLazy(new ActionRunner(this, 4));
        } else {
            this.context = context;
            BrowserUtilsKt.requireParameterNotNull(items, "items");
            this.items = items;
        }

    }

    @Override
    public int getItemCount() {
        int count;
        // Both branches return the list size, so the count is the same for every type.
        switch (this.type) {
            case 0:
                count = this.items.size();
                break;
            default:
                count = this.items.size();
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                TextItemViewHolder textHolder = (TextItemViewHolder) holder;
                BrowserUtilsKt.requireParameterNotNull(textHolder, "holder");
                String item = (String) this.items.get(position);
                // The row index is shown as decimal text in the action view, e.g. position 3
                // displays "3" beside the item string.
                BrowserUtilsKt.requireParameterNotNull(item, "item");
                ((TextView)textHolder.binding.action).setText((CharSequence)Integer.toString(position));
                ((TextView)textHolder.binding.title).setText((CharSequence)item);
                return;
            default:
                FontViewHolder fontHolder = (FontViewHolder) holder;
                BrowserUtilsKt.requireParameterNotNull(fontHolder, "holder");
                FontInfo fontInfo = (FontInfo) this.items.get(position);
                // Shows the font's source text in its own typeface. The click listener is replaced
                // on each bind, so it always captures this row's FontInfo and the holder's
                // adapter.
                BrowserUtilsKt.requireParameterNotNull(fontInfo, "item");
                ((TextView)fontHolder.binding.view).setText((CharSequence)fontInfo.getSource());
                ((TextView)fontHolder.binding.view).setTypeface(fontInfo.getTypeFace());
                ((LinearLayout)fontHolder.binding.root).setOnClickListener(new ClickAction(fontHolder.adapter, fontInfo, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // id records which lookup failed, for the error message. It starts as the value view's id
        // and changes only when the index view is missing.
        int id = 2131296899;
        // viewType is ignored, so every row of one adapter gets the layout chosen by type.
        switch (this.type) {
            case 0: {
                BrowserUtilsKt.requireParameterNotNull(parent, "parent");
                View item = LayoutInflater.from(parent.getContext()).inflate(2131493006, parent, false);
                TextView indexView = (TextView)ViewBindings.findChildViewById(item, 2131296730);
                if (indexView != null) {
                    TextView valueView = (TextView)ViewBindings.findChildViewById(item, 2131296899);
                    if (valueView != null) {
                        ConstraintLayout rootView = (ConstraintLayout)item;
                        SettingItemBinding binding = new SettingItemBinding(rootView, indexView, valueView, 12);
                        return (RecyclerView.ViewHolder)(new TextItemViewHolder(this, binding));
                    }
                } else {
                    id = 2131296730;
                }

                // Reached when either lookup returns null. For example, if the index view is found
                // but the value view is missing, id keeps its starting value and the message names
                // the value view.
                throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
            }
            default: {
                BrowserUtilsKt.requireParameterNotNull(parent, "parent");
                View item = LayoutInflater.from(parent.getContext()).inflate(2131493007, parent, false);
                // The font layout needs only this one text view. If it is absent, creation fails
                // with the view's resource name.
                TextView sourceView = (TextView)ViewBindings.findChildViewById(item, 2131296899);
                if (sourceView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(2131296899)));
                }

                LinearLayout root = (LinearLayout)item;
                ItemTitleBinding binding = new ItemTitleBinding(root, sourceView, 20);
                return (RecyclerView.ViewHolder)(new FontViewHolder(this, binding));
            }
        }
    }
}
