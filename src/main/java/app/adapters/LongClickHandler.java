/*
 * Provides one long-click listener shared by three adapters. `kind` decides which adapter and item
 * type the stored objects are cast to: 0 means DomainAdapter with a PageDomainItem, 1 means
 * FileAdapter with a File, and any other value means ShortcutAdapter with a Shortcut. The position
 * and item are captured when the row is bound. Every branch returns true, so the long press is
 * consumed even when no listener is set or nothing else happens.
 */
package app.adapters;

import android.view.View;

import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.model.PageDomainItem;

import checks.Guards;


import functional.invoke.BinaryFunction;
import functional.invoke.TernaryFunction;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object adapter;
    /**
     * This is the row's position at the moment the listener was created, not looked up again on
     * press.
     */
    public final int position;
    public final Object item;

    public LongClickHandler(RecyclerView.Adapter adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                {
                    DomainAdapter adapter = (DomainAdapter) this.adapter;
                    int position = this.position;
                    PageDomainItem item = (PageDomainItem) this.item;
                    Guards.checkParameter(adapter, "this$0");
                    Guards.checkParameter(item, "$item");
                    BinaryFunction listener = adapter.itemListener;
                    if (listener != null) {
                        listener.invoke(position, item);
                    }
                    return true;
                }
            case 1:
                {
                    FileAdapter adapter = (FileAdapter) this.adapter;
                    int position = this.position;
                    File item = (File) this.item;
                    int flags = ImageHolder.VIEW_TYPE;
                    Guards.checkParameter(adapter, "this$0");
                    Guards.checkParameter(item, "$item");
                    // In selection mode, a long press toggles the row's membership in
                    // selectedPositions instead of calling the listener.
                    if (adapter.selectionMode) {
                        if (adapter.selectedPositions.contains(position)) {
                            // Boxing makes this remove the position value itself; on a List, a
                            // plain int would remove by index instead.
                            adapter.selectedPositions.remove(Integer.valueOf(position));
                        } else {
                            adapter.selectedPositions.add(position);
                        }
                        // Only this row is redrawn so it can show its new selected state.
                        adapter.notifyItemChanged(position);
                    } else {
                        FileCallback listener = adapter.longClickListener;
                        if (listener != null) {
                            listener.onFileSelected(position, item);
                        }
                    }
                    return true;
                }
            default:
                {
                    ShortcutAdapter adapter = (ShortcutAdapter) this.adapter;
                    int position = this.position;
                    Shortcut item = (Shortcut) this.item;
                    int flags = LayoutHolder.VIEW_TYPE;
                    Guards.checkParameter(adapter, "this$0");
                    Guards.checkParameter(item, "$item");
                    // In edit mode, long presses are consumed but ignored.
                    if (!adapter.editMode) {
                        kotlin.jvm.functions.Function3 listener = adapter.iconLoader;
                        if (listener != null) {
                            Integer boxedPosition = position;
                            Guards.checkExpression(view, "it");
                            // The pressed view is passed along with the position and shortcut.
                            listener.invoke(boxedPosition, item, view);
                        }
                    }
                    return true;
                }
        }
    }
}
