// Stands in for a Google Mobile Ads internal request item of a batch.
package app.ads.wiring;

public class RequestItem {
    public RequestItem(int requestType, MediaGroup sizes, int index, RequestBatch batch, int adUnitId, boolean flag) {
    }
}
