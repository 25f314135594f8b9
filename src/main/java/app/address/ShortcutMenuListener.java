/*
 * Handles a choice from a shortcut's popup menu by menu item id. One id opens a MessageSheet
 * prefilled with the shortcut's title and nick. One passes removal to removeShortcut through
 * CoroutineBuilders.launch with Dispatchers.getIO(). One opens the shortcut's URL with its nick.
 * Any other id does nothing, and every click is reported as handled by returning true.
 */
package app.address;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.Shortcut;

import actions.ActionHandler;
import app.adapters.ShortcutAdapter;
import app.ui.dialog.MessageSheet;
import app.util.CoroutineBuilders;
import app.ui.helpers.BrowserUtilsKt;

import java.util.List;

public final class ShortcutMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;
    public final Shortcut shortcut;
    public final ShortcutAdapter adapter;
    public final int position;

    public ShortcutMenuListener(MainActivity activity, Shortcut shortcut, ShortcutAdapter adapter, int position) {
        this.activity = activity;
        this.shortcut = shortcut;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity activity = this.activity;
        Shortcut shortcutItem = this.shortcut;
        ShortcutAdapter adapter = this.adapter;
        int position = this.position;
        // These null checks on the captured activity, shortcut and adapter run for every item,
        // including ids that fall to default.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_initPageTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortcutItem, "$shortcutItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$adapter");
        switch (menuItem.getItemId()) {
            case 2131296850: {
                // Edit dialog prefilled with the shortcut's current nick
                List shortcuts = AddressBarUtils.shortcutList;
                // position is used only by ShortcutDeleteDialogCallback; the other branches ignore
                // it.
                MessageSheet sheet = new MessageSheet(BrowserUtilsKt.getThemeBackgroundColor(activity), shortcutItem.getTitle(), 1, null, new ShortcutDeleteDialogCallback(activity, shortcutItem, adapter, position));
                String nick = shortcutItem.getNick();
                // A null nick throws here, before the sheet is shown.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nick, "defaultValue");
                sheet.inputText = nick;
                ActionHandler sheetHandler = new ActionHandler(activity, 23);
                // The lambda fits ActionHandler to the callback shape by invoking it and then
                // returning kotlin.Unit.
                sheet.sheetCallback = state -> { sheetHandler.invoke(state); return kotlin.Unit.INSTANCE; };
                sheet.show(activity.getSupportFragmentManager(), "editShortcut");
                break;
            }
            case 2131296851:
                // The lambda ignores scope and forwards its continuation to removeShortcut along
                // with the captured activity, shortcut and adapter.
                CoroutineBuilders.launch(activity.getActivityScope(), kotlinx.coroutines.Dispatchers.getIO(), 0, (functional.invoke.BinaryFunction) (scope, continuation) -> ShortcutRemoverKt.removeShortcut(activity, shortcutItem, adapter, (kotlin.coroutines.Continuation) continuation), 2, null);
                break;
            case 2131296856:
                // The nick, not the title, is passed with the URL, followed by the fixed arguments
                // 0L, true, 0L and false.
                activity.openUrl(shortcutItem.getUrl(), 0L, shortcutItem.getNick(), true, 0L, false);
                break;
            default:
                break;
        }
        return true;
    }
}
