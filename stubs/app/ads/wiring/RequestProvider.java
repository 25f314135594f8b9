// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class RequestProvider {
    public Requester build(RequestOptions options) {
        return null;
    }
}
