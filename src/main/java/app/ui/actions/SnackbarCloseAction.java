package app.ui.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;

import app.filechooser.AppClient;

/**
 * The rule editor's popup choices (RuleEditClickListener). Kind 0 is the rule type: its "hide"
 * entry hides the element, the other removes it. Kind 1 is a host suggestion, which fills the host.
 */
public final class SnackbarCloseAction implements PopupMenu.OnMenuItemClickListener {
    public final HiddenRuleEditActivity activity;
    public final int kind;

    public SnackbarCloseAction(HiddenRuleEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 0) {
            activity.setHideOnly(item.getTitle().toString().equals(AppClient.INSTANCE.getString(R.string.hidden_state_hide, false)));
        } else {
            activity.hostInput.setText(item.getTitle());
        }
        return true;
    }
}
