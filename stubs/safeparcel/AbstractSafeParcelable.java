// Adapter: play-services-basement's AbstractSafeParcelable under the package name the Google Mobile Ads and ML Kit copies use.
package safeparcel;

public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
