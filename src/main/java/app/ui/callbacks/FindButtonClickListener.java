/*
 * Click handler for the find control. It puts the find bar into its true state through
 * FindBarUtils.updateFindBar, then starts a coroutine in the activity's scope on the main
 * dispatcher that runs focusKeyboardFixedTask on the input field. The listener only holds the
 * views it was built with and keeps no state between clicks.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevio.ufo_browser.MainActivity;

import app.util.FindBarUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FindButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final LinearLayout toolbar;
    public final ImageView icon;
    public final TextView label;
    public final EditText input;

    public FindButtonClickListener(MainActivity mainActivity, LinearLayout linearLayout, ImageView imageView, TextView textView, EditText editText) {
        this.activity = mainActivity;
        this.toolbar = linearLayout;
        this.icon = imageView;
        this.label = textView;
        this.input = editText;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        LinearLayout linearLayout = this.toolbar;
        ImageView imageView = this.icon;
        TextView textView = this.label;
        EditText editText = this.input;
        // Passing true selects the same bar state the focus listener uses when the input gains
        // focus.
        FindBarUtils.updateFindBar(linearLayout, imageView, textView, editText, true);
        // The focus task is launched only after the bar has been updated, on the main dispatcher.
        BuildersKt.launch(mainActivity.getActivityScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> FocusKeyboardFixedTaskKt.focusKeyboardFixedTask(editText, mainActivity, cont));
    }
}
