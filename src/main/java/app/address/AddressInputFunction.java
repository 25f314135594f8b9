/*
 * Default action for ordinary address input. It forwards the final URL to the caller's callback
 * when one was given. Otherwise it launches AddressInputCoroutine in the activity scope on the IO
 * dispatcher.
 */
package app.address;

import com.sylevio.ufo_browser.MainActivity;

import app.util.CoroutineBuilders;

import kotlin.jvm.internal.Lambda;

import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.UnaryFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AddressInputFunction extends Lambda<Object> implements UnaryFunction {

    public final UnaryFunction callback;
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        String p1 = (String) obj;
        BrowserUtilsKt.requireParameterNotNull(p1, "p0");
        UnaryFunction callback = this.callback;
        MainActivity activity = this.activity;
        // A non-null callback replaces the built-in open entirely, and the activity is not used on
        // that path.
        if (callback != null) {
            callback.invoke(p1);
        } else {
            CoroutineScope scope = activity.getActivityScope();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineBuilders.launch(scope, Dispatchers.getIO(), 0, new AddressInputCoroutine(p1, activity, null), 2, null);
        }
        return Unit.INSTANCE;
    }

    public AddressInputFunction(UnaryFunction callback, MainActivity activity) {
        super(1);
        this.callback = callback;
        this.activity = activity;
    }
}
