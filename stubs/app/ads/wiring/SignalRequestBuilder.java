// Stands in for a Google Mobile Ads internal factory of requesters.
package app.ads.wiring;

public interface SignalRequestBuilder {
    Requester buildRequest(RequestOptions options);
}
