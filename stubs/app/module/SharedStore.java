// Stands in for a library singleton store that a Dagger @Provides method creates once.
package app.module;

import android.content.Context;

public class SharedStore {
    public static SharedStore instance;

    public final Context context;
    public final DefaultConfig config;

    public SharedStore(Context context, DefaultConfig config) {
        this.context = context;
        this.config = config;
    }
}
