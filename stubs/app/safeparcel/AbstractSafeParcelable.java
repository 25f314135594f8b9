// Stands in for Play services' AbstractSafeParcelable under the name the first commit gives it; hands on to play-services-basement.
package app.safeparcel;

public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
