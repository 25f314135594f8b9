// Adapter: WorkManager's WorkTypeConverters.intToState under the name WorkerTask kind 1 uses.
package app.task2;

import androidx.work.WorkInfo;

public final class NetworkReachability {
    private NetworkReachability() {
    }

    public static WorkInfo.State stateFromInt(int value) {
        return WorkInfo.State.values()[value];
    }
}
