// Adapter: androidx.core's BuildCompat.isAtLeastS under the name app.work.util.WorkForegroundRunnable uses.
package app.integration;

import androidx.core.os.BuildCompat;

public final class PlatformChecks {
    private PlatformChecks() {}

    public static boolean isModernPlatform() {
        return BuildCompat.isAtLeastS();
    }
}
