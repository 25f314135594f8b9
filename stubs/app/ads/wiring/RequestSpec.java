// Stands in for a Google Mobile Ads internal request description handed to RequestFactory.
package app.ads.wiring;

public class RequestSpec {
}
