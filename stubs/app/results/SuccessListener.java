// Stands in for a play-services internal (no public API) under an invented name, for a dead DispatchRunnable body; only the members called
package app.results;

public interface SuccessListener {
    void onSuccess(Object result);
}
