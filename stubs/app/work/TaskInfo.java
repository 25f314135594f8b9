// Stands in for WorkManager's WorkSpec.WorkInfoPojo under the name WorkerTask kind 1 fills.
package app.work;

import java.util.List;

public class TaskInfo {
    public String id;
    public Object state;
    public Object output;
    public int runAttemptCount;
    public List tags;
    public List progress;
}
