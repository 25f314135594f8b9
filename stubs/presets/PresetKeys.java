// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package presets;

public class PresetKeys {
    public static final app.ads.wiring.ContextKey INSTANCE = new app.ads.wiring.ContextKey(0);
}
