// Stands in for ML Kit's task timer (registry of named trackers; start and close around a detection); it measures nothing here.
package app.encoding2;

import java.util.HashMap;
import java.util.Map;

public class ResourceTaskTracker {
    public static final Map registry = new HashMap();

    public final String name;

    public ResourceTaskTracker(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void close() {
    }
}
