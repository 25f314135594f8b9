package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.sylevio.ufo_browser.common.model.InitShortcut;
import com.sylevio.ufo_browser.initialize.InitializeActivity;

import Constants.LambdaBase;
import functional.invoke.UnaryFunction;
import lang.Unit;
import ui.alert.ConcurrentNavigableMapCreator;
import app.ui.MessageDialogFragment;

public final class DeleteShortcutAction extends LambdaBase implements UnaryFunction {
	public final Context activityContext;
	public final HomeAdapter2 shortcutState;
	public final ShortcutViewHolder onDelete;

	@Override
	public Object invoke(Object obj) {
		InitShortcut.Shortcut shortcut = (InitShortcut.Shortcut) obj;

		// Throws ClassCastException unless activityContext is an InitializeActivity.
		FragmentActivity activity = (InitializeActivity)activityContext;

		// indexOf gives -1 when the shortcut is not in recentShortcuts. That -1 is shown in the
		// message and handed unchanged to ShortcutRemoveAction.
		int shortcutIndex = shortcutState.recentShortcuts.indexOf(shortcut);

        ConcurrentNavigableMapCreator alertBuilder = new ConcurrentNavigableMapCreator(16);

		alertBuilder.setMessage("Delete?\n" + shortcut.getName() + "\n" + shortcutIndex);
		// The index is taken when the dialog opens, not when the user confirms.
		ConcurrentNavigableMapCreator.setPositiveButton$default(alertBuilder, null, new ShortcutRemoveAction(shortcutState, shortcutIndex, onDelete), 1);

		ConcurrentNavigableMapCreator.setNegativeButton$default(alertBuilder, null, ShortcutLambda.DISMISS_FRAGMENT, 1);

		MessageDialogFragment dialogFragment = (MessageDialogFragment)alertBuilder.dialog;
		dialogFragment.u0(activity.K(), dialogFragment.dialogTag);

		return Unit.INSTANCE;
	}

	public DeleteShortcutAction(Context activityContext, HomeAdapter2 shortcutState, ShortcutViewHolder onDelete) {
		super(1);

		this.activityContext = activityContext;
		this.shortcutState = shortcutState;
		this.onDelete = onDelete;
	}
}
