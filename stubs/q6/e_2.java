// Adapter for the obfuscated name of com.google.android.gms.tasks.OnFailureListener (play-services-tasks): j is onFailure.
package q6;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void j(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        j(exception);
    }
}
