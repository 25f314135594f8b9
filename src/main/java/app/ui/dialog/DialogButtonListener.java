/*
 * Maps a click on a LanguageDialog button to a result code, passes that code and the dialog to
 * callback, then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final LanguageDialog host;

    public DialogButtonListener(LanguageDialog host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        // Type 0 reports 0, type 1 reports -1, and any other type reports 1, the same codes
        // AlertButtonListener uses.
        switch (type) {
            case 0:
                host.callback.invoke(0, host);
                host.dismissDialog();
                return;
            case 1:
                host.callback.invoke(-1, host);
                host.dismissDialog();
                return;
            default:
                host.callback.invoke(1, host);
                host.dismissDialog();
                return;
        }
    }

}
