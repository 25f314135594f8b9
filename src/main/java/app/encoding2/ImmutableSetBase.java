/*
 * Base for immutable sets that gives them Set equality. Two sets are equal when their sizes match
 * and this set contains every element of the other. The hash code is computed by
 * CollectionUtils.hashCodeOf over the set.
 */
package app.encoding2;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    public transient ImmutableListBase cachedAsList;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            // If the other set's elements make containsAll throw NullPointerException or
            // ClassCastException, the sets are reported unequal instead of the exception escaping
            // equals.
            try {
                if (size() == that.size() && containsAll(that)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.hashCodeOf(this);
    }
}
