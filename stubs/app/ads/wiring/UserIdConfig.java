// Stands in for a Google Mobile Ads server-side-verification options parcel.
package app.ads.wiring;

public class UserIdConfig {
}
