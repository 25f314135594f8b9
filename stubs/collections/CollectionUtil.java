// Adapter: Kotlin's Iterable.toList() (kotlin.collections.CollectionsKt).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
