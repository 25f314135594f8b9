// Stands in for play-services-tasks' OnCompleteListener under the R8 name the merged copies use.
package app.tasks;

public interface CompletionListener {
    void onLicensesLoaded(PendingResult result);
}
