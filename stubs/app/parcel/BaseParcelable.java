// Stands in for Play services' AbstractSafeParcelable under the name the first commit gives it; hands on to play-services-basement.
package app.parcel;

public abstract class BaseParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
