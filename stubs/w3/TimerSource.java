// Stands in for a Google Mobile Ads internal timer source handed to ProviderGraph.
package w3;

public class TimerSource {
}
