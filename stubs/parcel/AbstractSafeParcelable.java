// Adapter: play-services-basement's AbstractSafeParcelable under the package name Google Mobile Ads' copy uses.
package parcel;

public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
