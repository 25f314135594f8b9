// Stands in for appcompat's AlertController as app.core.ItemClickListener kind 0 reads it: the dialog it belongs to.
package app.core;

import android.content.DialogInterface;

public class AnalyticsHolder {
    public DialogInterface dialog;
}
