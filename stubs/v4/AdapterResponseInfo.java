// Stands in for the Google Mobile Ads AdapterResponseInfo.
package v4;

public class AdapterResponseInfo {
}
