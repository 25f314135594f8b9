// Stands in for oss-licenses' package resources (the resources and package name the layout and ids are looked up in).
package resources;

import android.content.res.Resources;

public final class PackageResources {
    public final Resources resources;
    public final String packageName;

    public PackageResources(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }
}
