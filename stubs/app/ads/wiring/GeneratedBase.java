// Stands in for Google Mobile Ads' bundled protobuf-lite GeneratedMessageLite.
package app.ads.wiring;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one default instance per registered class; createBuilder asks the subclass's dispatch for
 * code 5 and casts the answer.
 */
public abstract class GeneratedBase {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void register(Class<?> type, Object defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object dispatch(int method, Object p0, Object p1);

    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) dispatch(5, null, null);
    }
}
