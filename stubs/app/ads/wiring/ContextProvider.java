// Stands in for the Google Mobile Ads internal Dagger provider of the application context.
package app.ads.wiring;

import android.content.Context;

public interface ContextProvider extends Provider {
    @Override
    Context get();
}
