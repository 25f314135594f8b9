// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

import adsclient.AdInfo;

public class InfoSource {
    public AdInfo fetch() {
        return null;
    }
}
