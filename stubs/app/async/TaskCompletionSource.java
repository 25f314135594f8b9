// Adapter: play-services-tasks' TaskCompletionSource under the name the Crashlytics copy uses (setResult = trySetResult).
package app.async;

public class TaskCompletionSource {
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> source = new com.google.android.gms.tasks.TaskCompletionSource<>();

    public void setResult(Object result) {
        source.trySetResult(result);
    }
}
