// Stands in for a Dagger module holding the application context.
package app.module;

import android.content.Context;

public class ContextModule {
    public Context context;
}
