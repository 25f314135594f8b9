// Adapter for the obfuscated name of com.google.android.gms.tasks.OnSuccessListener (play-services-tasks): a is onSuccess.
package q6;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void a(Object result);

    @Override
    default void onSuccess(Object result) {
        a(result);
    }
}
