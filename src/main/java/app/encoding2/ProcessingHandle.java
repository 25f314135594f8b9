/*
 * Abstract handle that can be configured, create a task result, and be closed.
 */
package app.encoding2;

import settings.Configuration;
import tasks.TaskResult;

public abstract class ProcessingHandle {

    public abstract void close();

    public abstract void configure(Configuration configure);

    public abstract TaskResult createTask();


}
