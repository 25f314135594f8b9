/*
 * Several small one-argument callbacks live in one class, and a fixed id picks the behaviour. The
 * shared instances are used for dismissing a dialog fragment, storing a chosen search engine's key
 * in settings, and testing whether a shortcut came from the home screen. Ids 2, 3, 4 and any other
 * id outside 0 and 1 all run the same home test.
 */
package app.home;

import androidx.fragment.app.DialogFragment;

import com.sylevio.ufo_browser.common.model.InitSearchEngine;
import com.sylevio.ufo_browser.common.model.InitShortcut;

import Constants.LambdaBase;
import app.util.SettingsStore;
import functional.invoke.UnaryFunction;
import kotlin.Unit;

public final class ShortcutLambda extends LambdaBase implements UnaryFunction {
	public static final ShortcutLambda DISMISS_FRAGMENT = new ShortcutLambda(0);
	public static final ShortcutLambda SEARCH_ENGINE_SELECT = new ShortcutLambda(1);
	public static final ShortcutLambda FROM_HOME_FILTER_A = new ShortcutLambda(2);
	public static final ShortcutLambda FROM_HOME_FILTER_B = new ShortcutLambda(3);
	public static final ShortcutLambda FROM_HOME_FILTER_C = new ShortcutLambda(4);
	/**
	 * Chosen at construction and never changed, so each instance always runs the same branch of
	 * invoke.
	 */
	public final int switchId;

	public ShortcutLambda(int id) {
		super(1);

		switchId = id;
	}

	@Override
	public Object invoke(Object arg) {
		switch (switchId) {
			case 0:
				DialogFragment dialog = (DialogFragment) arg;
				dialog.dismiss();
				return Unit.INSTANCE;
			case 1:
				InitSearchEngine.SearchEngineInfo searchEngine = (InitSearchEngine.SearchEngineInfo) arg;
				// Only the engine's key is stored in SettingsStore, not the whole engine object.
				SettingsStore.setSearchEngine(searchEngine.getKey());
				return Unit.INSTANCE;
			case 2:
			case 3:
			default:
				// The result is a Boolean, so instances on this branch work as predicates over
				// shortcuts and not as plain actions.
				return isFromHome((InitShortcut.Shortcut) arg);
		}
	}

	public Boolean isFromHome(InitShortcut.Shortcut s) {
		return s.getFromHome();
	}
}
