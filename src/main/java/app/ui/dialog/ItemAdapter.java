/*
 * Shows a list of ContextMenuItem rows in a RecyclerView, each row being a FrameLayout with one
 * label. onCreateViewHolder inflates the row, checks for the label, and wraps both in an
 * ItemSheetRowBinding held by an ItemViewHolder that also keeps this adapter. onBindViewHolder
 * sets the label from the item's code through AppClient and wires the row's click to a ClickAction
 * holding the adapter and the item.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import actions.ClickAction;
import app.filechooser.AppClient;
import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.UnaryFunction;

import com.sylevio.ufo_browser.databinding.ItemSheetRowBinding;

import app.menu.ContextMenuItem;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    public UnaryFunction listener;
    /**
     * Elements are cast to ContextMenuItem at bind time, so only such items may be put into this
     * raw list.
     */
    public List items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        BrowserUtilsKt.requireParameterNotNull(itemHolder, "holder");
        // The label is looked up through AppClient.getString with the item's code on every bind,
        // not stored.
        ContextMenuItem item = (ContextMenuItem) this.items.get(position);
        BrowserUtilsKt.requireParameterNotNull(item, "item");
        ((TextView) itemHolder.holder.label).setText(AppClient.INSTANCE.getString(item.getCode(), false));
        FrameLayout root = (FrameLayout) itemHolder.holder.root;
        ItemAdapter adapter = itemHolder.adapter;
        // The adapter passed to ClickAction is the one the holder received in onCreateViewHolder,
        // which is this adapter.
        root.setOnClickListener(new ClickAction(adapter, item, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492971, parent, false);
        TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131297196);
        // A missing label view fails at once with its resource name in the message, rather than as
        // a later null dereference.
        if (view1 == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131297196));
            throw new NullPointerException(message);
        }
        // The cast requires the inflated layout's root to be a FrameLayout.
        FrameLayout layout = (FrameLayout) view;
        // The FrameLayout root and its label are packed into one ItemSheetRowBinding that
        // ItemViewHolder reads.
        ItemSheetRowBinding holder = new ItemSheetRowBinding(layout, view1);
        return new ItemViewHolder(this, holder);
    }
}
