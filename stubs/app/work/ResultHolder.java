// Stands in for WorkManager's internal JobListenableFuture (work-runtime-ktx) for a dead DispatchLambda body; the future it completes
package app.work;

public class ResultHolder {
    public final java.util.concurrent.CompletableFuture<Object> deferred = new java.util.concurrent.CompletableFuture<>();
}
