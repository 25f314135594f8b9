// Adapter: androidx.webkit's internal AssetHelper under the name webview.compat.ServiceHolder uses.
package service;

import android.content.Context;

import androidx.webkit.internal.AssetHelper;

public class ServiceClient extends AssetHelper {
    public ServiceClient(Context context) {
        super(context);
    }
}
