// Stands in for Play core's task success listener (com.google.android.play.core.tasks.OnSuccessListener, not served) under the name and method SettingsResultHandler implements.
package app.tasks;

public interface ResultListener {
    void onResult(Object result);
}
