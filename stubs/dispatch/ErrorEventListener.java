// Stands in for Google Analytics (measurement) internal error-event callback under an invented name (no registry
// serves it here); only the member called.
package dispatch;

import android.os.Bundle;

public interface ErrorEventListener {
    void logErrorEvent(String source, String event, Bundle args);
}
