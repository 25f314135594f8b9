package app.checks;

import app.model.AppItem;

import java.util.List;

/** Checks over the permission answers of a request (KPermissions' isDenied/allGranted). */
public final class ItemChecks {
    private ItemChecks() {
    }

    /** True when the permission was denied. */
    public static boolean matches(AppItem item) {
        return !item.isGranted();
    }

    /** True when every permission of the request was granted. */
    public static boolean matchesAll(List items) {
        for (Object item : items) {
            if (!((AppItem) item).isGranted()) {
                return false;
            }
        }
        return true;
    }
}
