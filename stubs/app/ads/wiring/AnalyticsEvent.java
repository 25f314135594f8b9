// Stands in for a Google Mobile Ads internal analytics event with text parameters.
package app.ads.wiring;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    public final String name;
    public final Map<String, String> params = new LinkedHashMap<>();

    private AnalyticsEvent(String name) {
        this.name = name;
    }

    public static AnalyticsEvent create(String name) {
        return new AnalyticsEvent(name);
    }
}
