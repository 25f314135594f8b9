// Stands in for Firebase's FirebaseApp (obfuscated n8.h_2): c = getInstance, b = checkNotDeleted, d = its component runtime. No Firebase app exists here.
package n8;

import com.google.firebase.components.ComponentRuntime;

public final class h_2 {
    public final ComponentRuntime d = new ComponentRuntime();

    private h_2() {
    }

    /** As FirebaseApp.getInstance() does when no default app was initialized. */
    public static h_2 c() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
    }

    public void b() {
    }
}
