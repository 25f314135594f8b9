// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.coroutines2;

public class ContextUtils {
    public static Object withAnnotations(Object context, Object annotations) {
        return context;
    }
}
