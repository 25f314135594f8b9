// Stands in for the Google Mobile Ads RewardItemParcel.
package app.ads.wiring;

import android.os.Parcelable;

public interface RewardItem extends Parcelable {
}
