// Stands in for AppCompat's AlertDialog as the first commit names it; DialogBuilder creates it.
package dialog;

import android.content.Context;

public class AppDialog extends androidx.appcompat.app.AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
