// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package defaults;

public class DefaultKeys {
    public static final app.ads.wiring.ContextKey INSTANCE = new app.ads.wiring.ContextKey(0);
}
