package sd;

import android.view.View;

import functional.invoke.NullaryFunction;

/** Click listener of the snackbar views' action buttons: a click runs the action (kinds 3 and 4 alike). */
public final class ClickAdapter implements View.OnClickListener {
    public final NullaryFunction action;
    public final int kind;

    public ClickAdapter(NullaryFunction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke();
    }
}
