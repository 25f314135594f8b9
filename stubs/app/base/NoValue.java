// Stands in for a kotlinx.coroutines internal (HandlerContext resume) under an invented name, for a dead DispatchRunnable body; only the members called
package app.base;

public class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
