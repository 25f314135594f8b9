// Adapter: Guava's ImmutableList.copyOf under the name the first commit gives it.
package util;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List copyOf(Collection elements) {
        return ImmutableList.copyOf(elements);
    }
}
