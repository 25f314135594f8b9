// Stands in for Firebase Analytics' request parcel as WorkerTask kind 5 reads it: app id and consent string.
package app.dispatch;

public class AnalyticsRequest {
    public String appId;
    public String consent;
}
