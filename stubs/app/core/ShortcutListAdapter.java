// Stands in for appcompat's AlertController.AlertParams as app.core.ItemClickListener kind 0 reads it: the list's click listener and whether a click keeps the dialog open (single choice).
package app.core;

import android.content.DialogInterface;

public class ShortcutListAdapter {
    public DialogInterface.OnClickListener clickListener;
    public boolean keepsDialogOpen;
}
