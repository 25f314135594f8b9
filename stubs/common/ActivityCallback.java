// Adapter for Kotlin's shared empty list (kotlin.collections.CollectionsKt.emptyList) under an invented name.
package common;

import java.util.List;

public final class ActivityCallback {
    public static final List emptyList = kotlin.collections.CollectionsKt.emptyList();

    private ActivityCallback() {
    }
}
