// Stands in for kotlinx.coroutines-android's internal HandlerContext under an invented name, for SwitchLambda's dead release branch; only the members called
package handlers;

public class HandlerDispatcher {
    public android.os.Handler handler;
}
