/*
 * Handles a click for one of three lists, choosing the behavior from kind and casting the stored
 * target and item to the matching types. Kind 0 marks a search engine as selected, kind 1 marks a
 * home entry as selected, and any other kind forwards a shortcut to its fragment. The two
 * selection cases update the adapter's selection, call its optional callback with the item, then
 * redraw the list.
 */
package app.ui.listeners;

import android.view.View;

import com.sylevio.ufo_browser.common.model.InitHome;
import com.sylevio.ufo_browser.common.model.InitSearchEngine;
import com.sylevio.ufo_browser.common.model.InitShortcut;

import app.home.ItemViewHolder;
import app.home.HomeAdapter;
import app.search.SearchEngineAdapter;
import app.shortcut.ShortcutFragment;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final Object item;
    /**
     * Picks the branch in onClick; target and item must have the types that branch casts to, or
     * the click throws ClassCastException.
     */
    public final int kind;
    public ClickAction(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchEngineAdapter controller = (SearchEngineAdapter) target;
                InitSearchEngine.SearchEngineInfo item = (InitSearchEngine.SearchEngineInfo) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                String key = item.getKey();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<set-?>");
                controller.selectedKey = key;
                kotlin.jvm.functions.Function1 unaryFunction = controller.onSelected;
                if (unaryFunction != null) {
                    unaryFunction.invoke(item);
                }
                // Redraws every row after the callback so the rows reflect the new selectedKey.
                controller.notifyDataSetChanged();
                break;
            case 1:
                HomeAdapter adapter = (HomeAdapter) target;
                InitHome.HomeInfo item2 = (InitHome.HomeInfo) this.item;
                int i = ItemViewHolder.VIEW_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$item");
                // Stores the entry's URL as the selection before the callback runs, so the
                // callback already sees the new selection.
                adapter.setSelectedUrl(item2.getUrl());
                kotlin.jvm.functions.Function1 selectionCallback = adapter.selectionCallback;
                if (selectionCallback != null) {
                    selectionCallback.invoke(item2);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                ShortcutFragment fragment = (ShortcutFragment) target;
                InitShortcut.Shortcut item3 = (InitShortcut.Shortcut) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item3, "$item");
                kotlin.jvm.functions.Function1 unaryFunction1 = fragment.onShortcutClick;
                // The shortcut branch changes no selection and redraws nothing; with no callback
                // set, the click has no effect.
                if (unaryFunction1 != null) {
                    unaryFunction1.invoke(item3);
                    break;
                }
                break;
        }
    }
}
