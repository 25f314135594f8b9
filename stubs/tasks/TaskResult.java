// Stand-in: the play-services-tasks Task implementation (ML Kit's task result type that app.encoding2.ProcessingHandle returns); ActionDispatcher reads whether it was cancelled.
package tasks;

public class TaskResult extends PendingTask {
    public boolean cancelled;
}
