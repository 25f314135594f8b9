// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

import android.content.Context;

public class AdEventReporter {
    public AdConfig adConfig;
    public AdContext adContext;
    public Context context;
    public PingSender pingSender;
    public UrlBuilder urlBuilder;
}
