// Stands in for a Google Mobile Ads internal binding context handed to Binding.resolve.
package app.ads.wiring;

public class BindingContext {
}
