/*
 * Runs a one-argument function with the edit text's current contents when the keyboard submits,
 * either through the configured IME action id or a hardware Enter press.
 */
package app.browser.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import functional.invoke.UnaryFunction;

public final
class EnterKeyListener implements TextView.OnEditorActionListener
{
    public final int actionId;

    public final UnaryFunction action;

    public final EditText editText;


    public EnterKeyListener(int actionId, UnaryFunction action, EditText editText)
    {
        this.actionId = actionId;
        this.action = action;
        this.editText = editText;
    }


    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        final int imeActionId = this.actionId;
        final UnaryFunction action = this.action;
        final EditText editText = this.editText;

        // event is read only when actionId is IME_NULL, and Enter counts only on ACTION_DOWN, so
        // the key's up event does not run the action a second time.
        if ((actionId == EditorInfo.IME_NULL
            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
            && event.getAction() == KeyEvent.ACTION_DOWN)
            || actionId == imeActionId)
                action.invoke(editText.getText().toString());

        // Returning true consumes every editor action, including ones that ran nothing.
        return true;
    }
}
