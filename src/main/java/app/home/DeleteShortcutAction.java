/*
 * Asks the user to confirm deleting a home shortcut and, on confirmation, hands the removal to
 * ShortcutRemoveAction. On invoke, the shortcut's position in the adapter's recentShortcuts list
 * is looked up and shown in the message. The dialog's positive button runs the removal for that
 * position, and its negative button just dismisses the dialog. The dialog is then shown through
 * the activity's support fragment manager.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.sylevio.ufo_browser.common.model.InitShortcut;
import com.sylevio.ufo_browser.initialize.InitializeActivity;

import Constants.LambdaBase;
import functional.invoke.UnaryFunction;
import kotlin.Unit;
import app.dialog.MessageDialogBuilder;
import androidx.fragment.app.DialogFragment;
import app.ui.MessageDialogFragment;

public final class DeleteShortcutAction extends LambdaBase implements UnaryFunction {
	public final Context activityContext;
	public final HomeAdapter2 shortcutState;
	public final ShortcutViewHolder onDelete;

	@Override
	public Object invoke(Object obj) {
		InitShortcut.Shortcut shortcut = (InitShortcut.Shortcut) obj;

		// The context must be an InitializeActivity, or this cast throws ClassCastException before
		// any dialog is built.
		FragmentActivity activity = (InitializeActivity)activityContext;

		// indexOf gives -1 if the shortcut is not in recentShortcuts, and that -1 is both shown
		// and passed to the remove action.
		int shortcutIndex = shortcutState.recentShortcuts.indexOf(shortcut);

        MessageDialogBuilder alertBuilder = new MessageDialogBuilder();

		alertBuilder.setMessage("Delete?\n" + shortcut.getName() + "\n" + shortcutIndex);
		// The index is fixed here, so the removal uses the position the shortcut had when the
		// dialog opened.
		ShortcutRemoveAction removeAction = new ShortcutRemoveAction(shortcutState, shortcutIndex, onDelete);
		// The callback receives the dialog as a plain object, casts it to DialogFragment for the
		// remove action, and returns Unit to satisfy the callback's return type.
		alertBuilder.getDialog().setOnPositive(dialog -> { removeAction.invoke((DialogFragment) dialog); return kotlin.Unit.INSTANCE; });

		alertBuilder.getDialog().setOnNegative(ShortcutLambda.DISMISS_FRAGMENT);

		MessageDialogFragment dialogFragment = alertBuilder.getDialog();
		dialogFragment.show(activity.getSupportFragmentManager(), null);

		return Unit.INSTANCE;
	}

	public DeleteShortcutAction(Context activityContext, HomeAdapter2 shortcutState, ShortcutViewHolder onDelete) {
		super(1);

		this.activityContext = activityContext;
		this.shortcutState = shortcutState;
		this.onDelete = onDelete;
	}
}
