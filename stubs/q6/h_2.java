// Adapter for the obfuscated name of com.google.android.gms.tasks.SuccessContinuation (play-services-tasks): v is then, giving a q6.i_2 task adapter.
package q6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2 extends SuccessContinuation<Object, Object> {
    i_2 v(Object result);

    @Override
    default Task<Object> then(Object result) {
        return v(result).task;
    }
}
