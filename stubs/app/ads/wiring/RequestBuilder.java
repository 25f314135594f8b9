// Stands in for a Google Mobile Ads internal builder of a request's future.
package app.ads.wiring;

public interface RequestBuilder {
    Future2 build();
}
