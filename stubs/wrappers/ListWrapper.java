// Stands in for a kotlin-reflect internal under an invented name: the wrapper Provider kind 1 puts over the values.
package wrappers;

import java.util.Collection;

public final class ListWrapper {
    public final Collection values;

    public ListWrapper(Collection values) {
        this.values = values;
    }
}
