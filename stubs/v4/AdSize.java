// Stands in for the Google Mobile Ads AdSize.
package v4;

public class AdSize {
}
