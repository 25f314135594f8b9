/*
 * Focus handler for the find input that picks the find bar's state from the focus change and a
 * shared boolean flag. Gaining focus, or losing it while the flag is false, leaves the bar in the
 * true state. Only losing focus while the flag is set switches it to false.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.FindBarUtils;

public final class FindFocusChangeListener implements View.OnFocusChangeListener {
    public final kotlin.jvm.internal.Ref.BooleanRef finded;
    public final EditText input;
    public final LinearLayout toolbar;
    public final ImageView icon;
    public final TextView label;

    public FindFocusChangeListener(kotlin.jvm.internal.Ref.BooleanRef boolRef, EditText editText, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.finded = boolRef;
        this.input = editText;
        this.toolbar = linearLayout;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        kotlin.jvm.internal.Ref.BooleanRef boolRef = this.finded;
        EditText editText = this.input;
        LinearLayout linearLayout = this.toolbar;
        ImageView imageView = this.icon;
        TextView textView = this.label;
        if (hasFocus) {
            FindBarUtils.updateFindBar(linearLayout, imageView, textView, editText, true);
        } else if (!hasFocus && boolRef.element) {
            // This branch runs only on focus loss with the flag set; the field is asked to redraw
            // before the bar changes.
            editText.invalidate();
            FindBarUtils.updateFindBar(linearLayout, imageView, textView, editText, false);
        } else {
            editText.invalidate();
            FindBarUtils.updateFindBar(linearLayout, imageView, textView, editText, true);
        }
    }
}
