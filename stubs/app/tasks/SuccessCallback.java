// Stands in for a play-services internal (no public API) under an invented name, for a dead DispatchRunnable body; only the members called
package app.tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
