// Stands in for Firebase Analytics' (measurement) consent-settings handler merged into TaskRunnable; it applies nothing.
package app.dispatch;

import android.os.Bundle;

public class ConsentSettingsHandler {
    public void applySettings(Bundle settings, long timestamp) {
    }
}
