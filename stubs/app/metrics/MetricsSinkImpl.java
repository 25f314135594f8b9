// Stands in for the Firebase Analytics connector implementation; with no Firebase it logs nothing.
package app.metrics;

import android.os.Bundle;

public class MetricsSinkImpl implements MetricsSink {
    public void log(String origin, String name, Bundle params) {
    }
}
