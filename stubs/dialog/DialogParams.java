// Stands in for AppCompat's AlertController.AlertParams: what DialogBuilder puts into the dialog (first button = negative, second = positive).
package dialog;

import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence firstButtonText;
    public DialogInterface.OnClickListener firstButtonListener;
    public CharSequence secondButtonText;
    public DialogInterface.OnClickListener secondButtonListener;
}
