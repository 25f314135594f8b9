// Stands in for the Google Mobile Ads RewardItemParcel as the delegating listener passes it.
package app.ads;

public class RewardParcel {
}
