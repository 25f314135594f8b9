// Stands in for a Google Mobile Ads internal handle on a loaded full-screen ad.
package app.ads.wiring;

import app.ads.AdRequest;

public interface AdHandle {
    void show(AdRequest adRequest);

    void setVerificationOptions();

    void destroy();
}
