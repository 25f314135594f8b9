/*
 * Wraps a ServiceClient built from the given context. The field is public and can be replaced.
 */
package webview.compat;

import android.content.Context;

import service.ServiceClient;

public final class ServiceHolder {
    public ServiceClient service;

    public ServiceHolder(Context context) {
        this.service = new ServiceClient(context);
    }
}
