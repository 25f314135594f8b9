// Stands in for play-services-oss-licenses' resources of the package that holds the licence list.
package app.client;

import android.content.res.Resources;

public class PackageResources {
    public Resources resources;
    public String packageName;
}
