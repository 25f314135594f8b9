// Stands in for a Google Mobile Ads internal value that ConstantSupplier hands out.
package app.ads.wiring;

public class Payload {
}
