// Stands in for kotlin.collections.CollectionsKt (Kotlin stdlib) under its R8 name; only the member DescriptorHelper calls: h0 = collectionSizeOrDefault.
package dc;

import java.util.Collection;

public final class c_2 {
    public static int h0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
