/*
 * One click listener shared by several lists: kind selects the branch in onClick, and target and
 * item are cast to the types that branch expects, so a mismatched kind fails with
 * ClassCastException on the first click. position and item are fixed when the row is bound. Most
 * branches forward (position, item) to a callback held by target, or to target itself, and do
 * nothing when it is null; the history and file branches instead navigate a WebView or change
 * adapter state.
 */
package app.adapters;

import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import app.browser.actions.ToolbarFunction;
import app.ui.callbacks.PageActionListener;
import actions.ActivityHolder;
import app.browser.page.ShortcutViewHolder;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.Bookmark;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.db.entity.Visited;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;

import java.io.File;

import functional.invoke.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator: 0 toolbar function, 1 history entry, 2 file, 3 page, 4 bookmark, 5
     * visited entry, 6 chip, 7 shortcut via ShortcutAdapter, any other value shortcut via a
     * Function2.
     */
    public final int kind;
    /**
     * Adapter whose callback the branch reads, or, for kinds 4, 5, 6 and default, the Function2
     * invoked directly.
     */
    public final Object target;
    public final int position;
    public final Object item;

    public ItemClickListener(Object target, int position, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                IconListAdapter adapter = (IconListAdapter) target;
                ToolbarFunction item = (ToolbarFunction) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ActivityHolder callback = adapter.callback;
                if (callback != null) {
                    // Hides the settings screen before opening the chosen function.
                    callback.activity.hideSettingMain();
                    callback.activity.openFunction(item);
                }
                return;
            }
            case 1: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                int position = this.position;
                WebHistoryItem item = (WebHistoryItem) this.item;
                int tag = HistoryViewHolder.tag;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // With no listener the click does nothing.
                ItemActionCallback listener = adapter.listener;
                if (listener != null) {
                    PageActionListener pageActionListener = (PageActionListener) listener;
                    // Both branches move to the clicked history entry; only a non-zero pageIndex
                    // also shows the bottom history sheet.
                    switch (pageActionListener.pageIndex) {
                        case 0: {
                            WebView page = pageActionListener.webPage;
                            MainActivity activity = pageActionListener.activity;
                            Intrinsics.checkNotNullParameter(page, "$page");
                            Intrinsics.checkNotNullParameter(activity, "$this_funcBookmark");
                            WebBackForwardList history = page.copyBackForwardList();
                            Intrinsics.checkNotNullExpressionValue(history, "page.copyBackForwardList()");
                            // Offset from the current entry, e.g. current index 3 and clicked
                            // position 1 give -2, two steps back.
                            int distance = position - history.getCurrentIndex();
                            // Distance 0 skips navigation but the toolbar is still updated;
                            // canGoBackOrForward guards offsets outside the list.
                            if (distance != 0 && page.canGoBackOrForward(distance))
                                page.goBackOrForward(distance);
                            MainActivity.Companion activityLogHelper = MainActivity.Companion;
                            activity.updateToolbar(false);
                            break;
                        }

                        default: {
                            WebView page = pageActionListener.webPage;
                            MainActivity activity = pageActionListener.activity;
                            Intrinsics.checkNotNullParameter(page, "$page");
                            Intrinsics.checkNotNullParameter(activity, "$this_funcHistory");
                            WebBackForwardList history = page.copyBackForwardList();
                            Intrinsics.checkNotNullExpressionValue(history, "page.copyBackForwardList()");
                            int distance = position - history.getCurrentIndex();
                            if (distance != 0 && page.canGoBackOrForward(distance))
                                page.goBackOrForward(distance);
                            BottomSheetFrameLayout sheet = activity.getBottomHistoryListBinding().bottomHistoryListBase;
                            Intrinsics.checkNotNullExpressionValue(sheet, "bottomHistoryListBinding.bottomHistoryListBase");
                            // Both callbacks only return Unit.
                            BottomSheetFrameLayout.showBottomSheet(sheet, alpha -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            activity.updateToolbar(false);
                            break;
                        }
                    }
                }
                return;
            }
            case 2: {
                FileAdapter adapter = (FileAdapter) target;
                int position = this.position;
                File item = (File) this.item;
                int imageTag = ImageHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // In selection mode a click toggles the position instead of reporting the file.
                if (adapter.selectionMode) {
                    if (adapter.selectedPositions.contains(position)) {
                        // Boxing selects remove(Object), so the position value is removed rather
                        // than the element at that index when selectedPositions is a list.
                        adapter.selectedPositions.remove(Integer.valueOf(position));
                    } else {
                        adapter.selectedPositions.add(position);
                    }
                    // Rebinds just this row so its selected state is redrawn.
                    adapter.notifyItemChanged(position);
                } else {
                    FileCallback callback = adapter.clickListener;
                    if (callback != null) {
                        callback.onFileSelected(position, item);
                    }
                }
                return;
            }
            case 3: {
                PageListAdapter adapter = (PageListAdapter) target;
                int position = this.position;
                PageInfo item = (PageInfo) this.item;
                int constraintTag = ConstraintHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                PageClickCallback callback = adapter.itemListener;
                if (callback != null) {
                    callback.onPageClick(position, item);
                }
                return;
            }
            case 4: {
                kotlin.jvm.functions.Function2 click = (kotlin.jvm.functions.Function2) target;
                int position = this.position;
                Bookmark item = (Bookmark) this.item;
                int titleTag = TitleViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A null Function2 makes the click a no-op.
                if (click != null) {
                    click.invoke(position, item);
                }
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function2 click = (kotlin.jvm.functions.Function2) target;
                int position = this.position;
                Visited item = (Visited) this.item;
                int visitedTag = VisitedViewHolder.tag;
                Intrinsics.checkNotNullParameter(item, "$item");
                if (click != null) {
                    click.invoke(position, item);
                }
                return;
            }
            case 6: {
                kotlin.jvm.functions.Function2 click = (kotlin.jvm.functions.Function2) target;
                int position = this.position;
                ChipInfo item = (ChipInfo) this.item;
                // Unlike the other Function2 branches, a null click fails here instead of being
                // skipped.
                Intrinsics.checkNotNullParameter(click, "$click");
                Intrinsics.checkNotNullParameter(item, "$info");
                click.invoke(position, item);
                return;
            }
            case 7: {
                ShortcutAdapter adapter = (ShortcutAdapter) target;
                int position = this.position;
                Shortcut item = (Shortcut) this.item;
                int layoutTag = LayoutHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Null when the ShortcutAdapter has no listener set; the click is then ignored.
                BinaryFunction itemClickListener = adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.invoke(position, item);
                }
                return;
            }

            default: {
                kotlin.jvm.functions.Function2 click = (kotlin.jvm.functions.Function2) target;
                int position = this.position;
                Shortcut item = (Shortcut) this.item;
                int defaultTag = ShortcutViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                if (click != null) {
                    click.invoke(position, item);
                }
                return;
            }
        }
    }
}
