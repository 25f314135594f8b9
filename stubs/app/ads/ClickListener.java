// Stands in for a Google Mobile Ads internal ad-click listener interface.
package app.ads;

public interface ClickListener {
}
