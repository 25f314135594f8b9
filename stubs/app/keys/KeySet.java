// Stands in for Firestore's ImmutableSortedSet of document keys.
package app.keys;

public class KeySet {
    public boolean contains(Object key) {
        return false;
    }
}
