// Stands in for the Firebase Analytics connector listener that Crashlytics' breadcrumb receiver implements (methodInvoked = an analytics event).
package listeners;

import android.os.Bundle;

public interface ComponentListener {
    void methodInvoked(String name, Bundle params);
}
