// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.reflect.structure;

public class ReflectClassUtil {
    public static String desc(Class<?> type) {
        return "";
    }

    public static Object classId(Class<?> type) {
        return null;
    }
}
