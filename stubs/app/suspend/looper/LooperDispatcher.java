// Stands in for a kotlinx.coroutines internal (HandlerContext resume) under an invented name, for a dead DispatchRunnable body; only the members called
package app.suspend.looper;

public class LooperDispatcher extends app.suspend.Dispatcher {

}
