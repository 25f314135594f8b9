// Stands in for kotlin-reflect's class-id lookup under an invented name (DispatchLambda.matches, a dead body); hands on the holder's id
package app.coroutines2;

public class ScopeUtil {
    public static Object classId(app.descriptors.impl.ClassRefHolder holder) {
        return holder.classId;
    }
}
