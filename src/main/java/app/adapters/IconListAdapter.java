/*
 * Shows toolbar functions as icon-and-label rows. Lists reach the adapter through differ, which
 * compares them with ItemDiffCallback and updates this adapter, so getItemCount and
 * onBindViewHolder both read differ's current list. Each row click goes through ItemClickListener
 * kind 0 to callback, which hides the settings screen and opens the function. iconTint colors both
 * icon and title and takes effect on the next bind.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.browser.actions.ToolbarFunction;
import databinding.SettingItem1LineBinding;
import actions.ActivityHolder;
import app.util.SettingsStore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

public final class IconListAdapter extends RecyclerView.Adapter {
    /**
     * Defaults to black; changing it does not notify, so rows keep the old color until rebound.
     */
    public int iconTint;
    public final AsyncListDiffer<ToolbarFunction> differ;
    /**
     * May stay null; clicks are then ignored.
     */
    public ActivityHolder callback;

    /**
     * Type erasure makes the cast unchecked, so any Throwable, checked or not, leaves methods that
     * declare none; the return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        //noinspection unchecked
        throw (T) exception;
    }

    public IconListAdapter() {
        // AsyncListDiffer diffs submitted lists on a background thread and updates this adapter.
        this.differ = new AsyncListDiffer<>(this, ItemDiffCallback.INSTANCE);
        iconTint = Color.BLACK;
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ToolbarFunction item = this.differ.getCurrentList().get(position);
        // onCreateViewHolder only creates ItemViewHolder; any other holder fails with a checked
        // Exception thrown unchecked.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Intrinsics.checkNotNullExpressionValue(item, "content");
            itemHolder.binding.icon.setImageResource(item.iconRes);
            itemHolder.binding.icon.setColorFilter(itemHolder.adapter.iconTint);
            TextView textView = itemHolder.binding.title;
            Context context = itemHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            textView.setText(item.getLabel(context));
            itemHolder.binding.title.setTextColor(itemHolder.adapter.iconTint);
            ViewGroup root = itemHolder.binding.root;
            IconListAdapter adapter = itemHolder.adapter;
            // The listener captures the bind-time position and item.
            root.setOnClickListener(new ItemClickListener(adapter, position, item, 0));
        } else {
            throw rethrowUnchecked(new Exception("You should not attach here."));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the context in SettingsStore, not the parent's; it must be set before the
        // first row is created or this throws.
        Context context = SettingsStore.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            int layoutId = 2131493011;
            // Inflated with no parent, so layout parameters from the layout's root element are not
            // applied and RecyclerView supplies defaults.
            View view = inflater.inflate(layoutId, (ViewGroup) null, false);
            int id = 2131296718;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131296718);
            if (icon != null) {
                // id is updated before each lookup so the exception names the first child that is
                // missing.
                id = 2131296899;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    SettingItem1LineBinding binding = new SettingItem1LineBinding(root, icon, title);
                    return new ItemViewHolder(this, binding);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
