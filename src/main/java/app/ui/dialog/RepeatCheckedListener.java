/*
 * Reacts to a checked-state change by kind. Kind 0 sets the loop flag of the page's current media
 * player through JavaScript. Any other kind passes the new state and the corner's progress to the
 * ThumbStickCorner's value listener. The layout given to the constructor is cast according to
 * kind, so it must be a PlayerOverlayView for kind 0 and a ThumbStickCorner otherwise.
 */
package app.ui.dialog;

import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.sylevio.ufo_browser.view.layout.ThumbStickCorner;

import app.ui.helpers.BrowserUtilsKt;
import kotlin.text.StringsKt;

import functional.invoke.BinaryFunction;

public final class RepeatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public RepeatCheckedListener(FrameLayout layout, int kind) {
        this.kind = kind;
        this.target = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                PlayerOverlayView owner = (PlayerOverlayView) this.target;
                BrowserUtilsKt.requireParameterNotNull(owner, "this$0");
                // trimIndent drops the blank first and last lines and the shared indentation. The
                // script changes loop only when document.currentMediaPlayer exists, and its result
                // is ignored because the callback is null.
                String script = StringsKt.trimIndent("\n                if(document.currentMediaPlayer){\n                    document.currentMediaPlayer.loop = " + (isChecked ? "true" : "false") + "\n                }\n            ");
                owner.webPage.evaluateJavascript(script, null);
                break;
            }
            default: {
                ThumbStickCorner corner = (ThumbStickCorner) this.target;
                BrowserUtilsKt.requireParameterNotNull(corner, "this$0");
                kotlin.jvm.functions.Function2 listener = corner.valueChangeListener;
                // With no listener set, the change is dropped.
                if (listener != null) {
                    listener.invoke(isChecked, corner.getProgress());
                }
            }
        }
    }
}
