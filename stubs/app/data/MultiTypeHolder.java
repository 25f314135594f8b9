// Stands in for oss-licenses' resource lookup as ComponentAdapter calls it: the resources of the named package (the
// activity's own resources when that package is its own or cannot be opened).
package app.data;

import android.app.Activity;
import android.content.pm.PackageManager;

import resources.PackageResources;

public final class MultiTypeHolder {
    private MultiTypeHolder() {
    }

    public static PackageResources getPackageResources(Activity activity, String packageName) {
        try {
            return new PackageResources(activity.getPackageManager().getResourcesForApplication(packageName), packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageResources(activity.getResources(), activity.getPackageName());
        }
    }
}
