// Stands in for Google Mobile Ads' internal AFMA event sent to the publisher web view (category, time, name, error code).
package app.ads.wiring;

public class AfmaEvent {
    public final String category;
    public long timestamp;
    public String eventName;
    public int errorCode;

    public AfmaEvent(String category) {
        this.category = category;
    }

    public static String serialize(AfmaEvent event) {
        return "{\"category\":\"" + event.category + "\",\"timestamp\":" + event.timestamp + ",\"event\":\"" + event.eventName + "\",\"errorCode\":" + event.errorCode + "}";
    }
}
