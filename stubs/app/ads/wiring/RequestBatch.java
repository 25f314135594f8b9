// Stands in for a Google Mobile Ads internal request batch.
package app.ads.wiring;

public class RequestBatch {
}
