// Stands in for kotlinx-coroutines-android's HandlerContext (internal there) under an invented name, handing on
// to the public Handler.asCoroutineDispatcher (HandlerDispatcherKt.from) and, when invokeImmediately is set, its
// immediate dispatcher. HandlerDispatcher is sealed, so this holds the dispatcher instead of extending it.
package app.util2;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainHandler {
    public final HandlerDispatcher dispatcher;

    public MainHandler(Handler handler, String name, boolean invokeImmediately) {
        HandlerDispatcher from = HandlerDispatcherKt.from(handler, name);
        this.dispatcher = invokeImmediately ? from.getImmediate() : from;
    }
}
