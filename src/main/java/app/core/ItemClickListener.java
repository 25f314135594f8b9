/*
 * Routes a list item click by kind. Kind 0 passes the dialog and position to the adapter's click
 * listener and dismisses the dialog unless the adapter keeps it open. Any other kind moves the
 * target's list selection, replays the click when a listener is attached, and then dismisses the
 * target.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.l0;

public class ItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final Object target, source;

    public ItemClickListener(Object target, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                ((ShortcutListAdapter) target).clickListener.onClick(((AnalyticsHolder) source).dialog, position);
                if (!((ShortcutListAdapter) target).keepsDialogOpen) ((AnalyticsHolder) source).dialog.dismiss();
                break;
            default:
                ((l0) target).K0.setSelection(position);
                // The click is replayed only when a listener exists, using the adapter's id for
                // that position; the dismiss that follows runs in both cases.
                if (((l0) target).K0.getOnItemClickListener() != null) {
                    l0 popupWindow = (l0) target;
                    popupWindow.K0.performItemClick(view, position, popupWindow.H0.getItemId(position));
                }
                ((l0) target).dismiss();
                break;
        }
    }
}
