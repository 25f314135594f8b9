// Stands in for kotlinx.coroutines' JobKt cancel and kotlin-reflect's class-id lookup, merged under an invented name; hands on to them
package app.coroutines2;

public class ScopeUtil {
    public static void cancel(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    public static Object classId(app.descriptors.impl.ClassRefHolder holder) {
        return holder.classId;
    }
}
