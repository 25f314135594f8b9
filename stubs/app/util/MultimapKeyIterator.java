// Stand-in for Guava's package-private AbstractMapBasedMultimap.KeySet iterator (as shaded in GMS): keys of the backing map's entries.
package app.util;

import java.util.Iterator;
import java.util.Map;

public class MultimapKeyIterator implements Iterator {
    public final MultimapKeySet keySet;
    public final Iterator entryIterator;

    public MultimapKeyIterator(MultimapKeySet keySet, Iterator entryIterator) {
        this.keySet = keySet;
        this.entryIterator = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entryIterator.next()).getKey();
    }

    @Override
    public void remove() {
        entryIterator.remove();
    }
}
