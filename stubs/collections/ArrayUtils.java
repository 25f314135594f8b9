// Stands in for the Kotlin stdlib's Array.toMutableList (kotlin.collections.ArraysKt); the file list it gives is edited in place when files are deleted.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toMutableList(array);
    }
}
