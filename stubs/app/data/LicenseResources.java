// Stands in for play-services-oss-licenses' licence resources loader; with no licences package here it gives this app's own resources.
package app.data;

import android.content.Context;

import app.client.PackageResources;

public class LicenseResources {
    public static PackageResources load(Context context, String packageName) {
        PackageResources res = new PackageResources();
        res.resources = context.getResources();
        res.packageName = context.getPackageName();
        return res;
    }
}
