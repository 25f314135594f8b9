/*
 * Handles a button press from the MessageSheet shown for a shortcut. For button 1, it reads the
 * dialog's input text and launches updateShortcutUrl on the main dispatcher, using the shortcut,
 * adapter and position this callback was built with. Any other button number does nothing, and
 * Unit is returned either way.
 */
package app.address;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.Shortcut;

import app.adapters.ShortcutAdapter;
import app.ui.dialog.MessageSheet;
import app.ui.helpers.BrowserUtilsKt;
import app.util.CoroutineBuilders;

import Constants.LambdaBase;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class ShortcutDeleteDialogCallback extends LambdaBase implements BinaryFunction {

    public final MainActivity activity;
    public final Shortcut shortcut;
    public final ShortcutAdapter adapter;
    public final int position;

    @Override
    public Object invoke(Object i, Object dialogObj) {
        int buttonNr = ((Number) i).intValue();
        MessageSheet dialog = (MessageSheet) dialogObj;
        BrowserUtilsKt.requireParameterNotNull(dialog, "dialog");
        if (buttonNr == 1) {
            // The text is read when the button is pressed, before the coroutine starts, and the
            // coroutine only sees this captured value.
            String name = dialog.getInputText();
            CoroutineBuilders.launch(this.activity.getActivityScope(), Dispatchers.getMain(), 0,
                    (BinaryFunction) (scope, continuation) -> ShortcutUrlUpdaterKt.updateShortcutUrl(this.shortcut, name, this.activity, this.adapter, this.position, (Continuation) continuation), 2, null);
        }
        return Unit.INSTANCE;
    }

    public ShortcutDeleteDialogCallback(MainActivity activity, Shortcut shortcut, ShortcutAdapter adapter, int position) {
        super(2);
        this.activity = activity;
        this.shortcut = shortcut;
        this.adapter = adapter;
        this.position = position;
    }
}
