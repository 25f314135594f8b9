// Stands in for Crashlytics' unsent-reports decision holder as WorkerTask kind 6 reads it: the controller and the task it waits on.
package app.crash;

public class FailingCreator {
    public Object controller;
    public Object task;
}
