// Stands in for a Google Mobile Ads internal ad-size group.
package app.ads.wiring;

public class MediaGroup {
}
