// Stands in for AppCompat's AlertDialog.Builder under the first commit's name: params (AlertParams) go into an AlertDialog on create/show.
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogBuilder {
    public final Object params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        ((DialogParams) params).view = view;
        return this;
    }

    /**
     * Copies only the title, message, view and two buttons into the dialog, while AppCompat's
     * create also applies the icon, list items, a neutral button and cancelability.
     */
    public AppDialog create() {
        DialogParams p = (DialogParams) params;
        AppDialog dialog = new AppDialog(context);
        if (p.title != null) dialog.setTitle(p.title);
        if (p.message != null) dialog.setMessage(p.message);
        if (p.view != null) dialog.setView(p.view);
        if (p.firstButtonText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.firstButtonText, p.firstButtonListener);
        if (p.secondButtonText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.secondButtonText, p.secondButtonListener);
        return dialog;
    }

    public AppDialog show() {
        AppDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
