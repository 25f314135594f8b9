// Adapter: Guava's com.google.common.base.Preconditions index checks under the name the app.util copies use.
package app.util;

import com.google.common.base.Preconditions;

/**
 * Both index checks call Guava's checkElementIndex; range checks pass through.
 */
public final class ListPreconditions {
    private ListPreconditions() {}

    public static int checkIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    public static int checkElementIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
