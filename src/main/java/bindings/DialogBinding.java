package bindings;

import android.view.View;

/** The root of the backup screen (activity_backup.xml), which its snackbar goes in. */
public final class DialogBinding {
    public final View root;

    public DialogBinding(View root) {
        this.root = root;
    }
}
