// Stands in for appcompat's ActionMode.Callback under the R8 name the merged copies use, with app.action.ActionModeSession for the mode.
package app.action;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeSession mode, Menu menu);

    boolean onPrepareActionMode(ActionModeSession mode, Menu menu);

    boolean onActionItemClicked(ActionModeSession mode, MenuItem item);

    void onDestroyActionMode(ActionModeSession mode);
}
