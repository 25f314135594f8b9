// Stand-in: Guava's Preconditions and Sets helpers under the names the app/encoding2 copies call; the index checks hand on to Guava.
package app.encoding2;

import com.google.common.base.Preconditions;

import java.util.Set;

public final class CollectionUtils {
    public static int checkElementIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    public static int a(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    public static void e(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static String formatIndexError(int index, int size, String desc) {
        return index < 0 ? desc + " (" + index + ") must not be negative"
                : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) hash += element != null ? element.hashCode() : 0;
        return hash;
    }
}
