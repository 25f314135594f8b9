/*
 * Forwards rewarded video listener callbacks across a binder to a remote object. Each method
 * obtains a parcel from the base proxy, writes the wrapped context as a strong interface, appends
 * any extra argument, and sends it under a transaction code fixed for that callback. The remote
 * side must read the arguments in this same order.
 */
package app.ads.wiring;

import android.os.IBinder;
import android.os.Parcel;
import dynamic.ObjectWrapper;

/**
 * Binder proxy that forwards rewarded video events to a remote listener.
 */
public final class RewardedVideoAdListenerProxy extends BaseProxy implements RewardedVideoListener
{
  public RewardedVideoAdListenerProxy(IBinder binder)
  {
    // The descriptor string must match the one the remote stub expects, or the call will not be
    // accepted.
    super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener", 0);
  }

  @Override
  public final void onAdClosed(ObjectWrapper context)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    // Codes do not follow method order; for example, onAdClosed sends 4 and onAdLoaded sends 1, so
    // each code must stay paired with its method.
    sendTransaction(4, parcel);
  }

  @Override
  public final void onAdLeftApplication(ObjectWrapper context)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    sendTransaction(6, parcel);
  }

  @Override
  public final void onAdLoaded(ObjectWrapper context)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    sendTransaction(1, parcel);
  }

  @Override
  public final void onAdRewarded(ObjectWrapper context, RewardItem reward)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    // The reward is written after the context, so the receiver reads it second.
    ParcelHelper.writeParcelable(parcel, reward);
    sendTransaction(7, parcel);
  }

  @Override
  public final void onAdFailedToLoad(ObjectWrapper context, int i)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    // The error code follows the context as a plain int.
    parcel.writeInt(i);
    sendTransaction(9, parcel);
  }

  @Override
  public final void onVideoStarted(ObjectWrapper context)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    sendTransaction(3, parcel);
  }

  @Override
  public final void onAdOpened(ObjectWrapper context)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    sendTransaction(5, parcel);
  }

  @Override
  public final void onVideoCompleted(ObjectWrapper context)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    sendTransaction(11, parcel);
  }

  @Override
  public final void onVideoPlaybackEnded(ObjectWrapper context)
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, context);
    sendTransaction(8, parcel);
  }
}
