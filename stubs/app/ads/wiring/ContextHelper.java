// Stands in for a Google Mobile Ads internal helper bound to a context.
package app.ads.wiring;

import android.content.Context;

public class ContextHelper {
    public ContextHelper(Context context, int kind) {
    }
}
