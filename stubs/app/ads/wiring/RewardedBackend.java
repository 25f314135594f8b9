// Stands in for Google Mobile Ads' internal rewarded ad: it has nothing to show.
package app.ads.wiring;

import app.ads.AdRequest;
import app.options.VerificationOptions;

public class RewardedBackend {
    public void setListener(RewardedListener listener) {
    }

    public void show(AdRequest adRequest) {
    }

    public void setOptions(VerificationOptions options) {
    }

    public void destroy() {
    }
}
