// Stands in for Play Core's Dagger context module (get = the application context).
package inject;

import android.content.Context;

public interface ContextModule {
    Context get();
}
