// Stands in for kotlin.collections.CollectionsKt (Kotlin stdlib) under its R8 name; only the members DescriptorHelper
// calls: Y0 = withIndex, C0 = last, Z0 = zip, L0 = single.
package se;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class q_2 {
    public static k_2 Y0(Iterable iterable) {
        return new k_2(iterable);
    }

    public static Object C0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static ArrayList<re.e_2> Z0(Iterable first, Iterable other) {
        ArrayList<re.e_2> pairs = new ArrayList<>();
        Iterator a = first.iterator();
        Iterator b = other.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new re.e_2(a.next(), b.next()));
        }
        return pairs;
    }

    public static Object L0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }
}
