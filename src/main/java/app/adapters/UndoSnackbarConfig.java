/*
 * Configures a bottom bar for a page. It clears the bar's scrollHelper and, when the view is an
 * ActionSnackbarView, sets a message, an action wired to PageUndoAction, and a close button that
 * dismisses with event 0. It then stores the page and its position in the bar's extras under the
 * two keys that DismissCallback kind 0 reads back on dismissal.
 */
package app.adapters;

import android.view.View;

import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.view.snackbar.custom.ActionSnackbarView;

import checks.Guards;


import functional.invoke.BinaryFunction;




import app.filechooser.AppClient;

import wd.ScrollSetting;

import java.util.LinkedHashMap;

public final class UndoSnackbarConfig extends kotlin.jvm.internal.Lambda<Object> implements BinaryFunction {
    public final PageInfo page;
    public final int position;
    /**
     * This adapter is handed to PageUndoAction together with the bar.
     */
    public final PageListAdapter adapter;

    // Sets up the bar's message and actions and keeps the page and its position in the bar's extras
    @Override
    public Object invoke(Object barArg, Object viewArg) {
        ScrollSetting bar = (ScrollSetting) barArg;
        View view = (View) viewArg;
        Guards.checkParameter(bar, "$this$make");
        Guards.checkParameter(view, "view");
        bar.scrollHelper = null;
        if (view instanceof ActionSnackbarView) {
            ActionSnackbarView snackbarView = (ActionSnackbarView) view;
            AppClient strings = AppClient.INSTANCE;
            snackbarView.setMessage(strings.getString(2131820969, false));
            snackbarView.setActionButton(strings.getString(2131820595, false), new PageUndoAction(bar, adapter));
            // Event 0 is neither 1 nor 3, so closing the bar this way makes DismissCallback report
            // the page to the adapter's listener.
            snackbarView.setCloseAction(() -> { bar.dispatchDismiss(0); return kotlin.Unit.INSTANCE; });
        }
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Integer pageKey = 2131296561;
        PageInfo page = this.page;
        pairs[0] = new kotlin.Pair(pageKey, page);
        Integer positionKey = 2131296562;
        Integer position = this.position;
        pairs[1] = new kotlin.Pair(positionKey, position);
        // The capacity is sized for exactly the two entries added.
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(2));
        kotlin.collections.MapsKt.putAll(map, pairs);
        // Replaces any extras the bar already had instead of merging into them.
        bar.extras = map;
        return kotlin.Unit.INSTANCE;
    }

    public UndoSnackbarConfig(PageInfo page, int position, PageListAdapter adapter) {
        // Arity 2 matches the two arguments that invoke takes: the bar and its view.
        super(2);
        this.page = page;
        this.position = position;
        this.adapter = adapter;
    }
}
