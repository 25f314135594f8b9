// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.coroutines2;

public class MiscHelper {
    public static final java.util.Map<Object, Object> mappedTypes = new java.util.HashMap<>();
}
