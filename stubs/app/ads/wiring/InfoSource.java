// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

import adsclient.AdInfo;

public class InfoSource {
    public AdInfo fetch() {
        return null;
    }
}
