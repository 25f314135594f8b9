// Stands in for Google Analytics (measurement) internal event logger under an invented name (no registry serves it
// here); only the member called.
package dispatch;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
