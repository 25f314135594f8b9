// Stands in for the Google Mobile Ads IMuteThisAdListener binder interface.
package app.ads;

public interface MuteThisAdListener {
}
