// Stands in for play-services-tasks' TaskCompletionSource as the App Set ID request holds it, under an invented name,
// handing on to it.
package result;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultCallbackHolder {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
}
