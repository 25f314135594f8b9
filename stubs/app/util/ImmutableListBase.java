// Stand-in for Guava's package-private AbstractMapBasedMultimap.WrappedList (as shaded in GMS): reads hand on to the wrapped list.
package app.util;

import java.util.AbstractList;
import java.util.List;

public class ImmutableListBase extends AbstractList {
    public final NetworkReachability multimap;
    public final Object key;
    public final List delegate;
    public final ShortcutDialogHolder ancestor;

    public ImmutableListBase(NetworkReachability multimap, Object key, List delegate, ShortcutDialogHolder ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
