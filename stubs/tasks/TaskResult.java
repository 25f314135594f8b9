// Stand-in: ML Kit's task result type that app.encoding2.ProcessingHandle returns; no member is called.
package tasks;

public final class TaskResult {
}
