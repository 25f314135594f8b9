// Stands in for the Google Mobile Ads IRewardedAdListener-style remote reward listener.
package app.ads;

import android.os.RemoteException;

public interface RemoteRewardListener {
    void onRewarded(RewardParcel reward) throws RemoteException;
}
