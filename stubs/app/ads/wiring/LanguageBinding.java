// Stands in for Google Mobile Ads' rewarded-ad Dagger sub-component (the first commit imported it as app.db.open.LanguageBinding, the name of the language screen's view binding); it provides a rewarded ad with nothing to show.
package app.ads.wiring;

import android.content.Context;
import app.ads.AdLoaderBuilder;

public class LanguageBinding {
    public final Provider provider = () -> new RewardedBackend();

    public LanguageBinding(ComponentModule module, Context context, String adUnitId, AdLoaderBuilder factory) {
    }
}
