// Adapter: Kotlin's internal kotlin.collections.EmptyList, reached through emptyList().
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
