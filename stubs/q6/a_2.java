// Adapter for the obfuscated name of com.google.android.gms.tasks.Continuation (play-services-tasks): g is then, on the q6.i_2 task adapter.
package q6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object g(i_2 task);

    @Override
    default Object then(Task<Object> task) {
        return g(new i_2(task));
    }
}
