package app.adapters;

import app.browser.actions.ToolbarFunction;

import v1.r_2;

public final class ItemDiffCallback extends r_2 {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    /**
     * a compares references; b compares only code, so distinct instances with equal code count as
     * equal.
     */
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return (ToolbarFunction) oldItem == (ToolbarFunction) newItem;
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        ToolbarFunction oldFunction = (ToolbarFunction) oldItem;
        ToolbarFunction newFunction = (ToolbarFunction) newItem;
        return oldFunction.code == newFunction.code;
    }
}
