package app.adapters;

import app.browser.actions.ToolbarFunction;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    /**
     * areContentsTheSame compares references; areItemsTheSame compares only code, so distinct instances with equal code count as
     * equal.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return (ToolbarFunction) oldItem == (ToolbarFunction) newItem;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ToolbarFunction oldFunction = (ToolbarFunction) oldItem;
        ToolbarFunction newFunction = (ToolbarFunction) newItem;
        return oldFunction.code == newFunction.code;
    }
}
