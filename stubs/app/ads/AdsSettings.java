// Stands in for Crashlytics' data-collection arbiter as WorkerTask reads it: collectionAllowed, the task completed once sending is allowed.
package app.ads;

import app.async.TaskCompletionSource;

public class AdsSettings {
    public Object collectionAllowed = new TaskCompletionSource();
}
