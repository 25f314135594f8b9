// Adapter for kotlin-reflect's utils.CollectionsKt under an invented name, handing on to it (add = addIfNotNull).
package util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void add(Collection collection, Object element) {
        kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.addIfNotNull(collection, element);
    }
}
