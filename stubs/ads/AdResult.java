// Stands in for Google Mobile Ads' InitializationStatus (the first commit's name for it): the status MobileAds start-up reports.
package ads;

public interface AdResult {
}
