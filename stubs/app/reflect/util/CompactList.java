// Stands in for kotlin-reflect's utils.SmartList-backed scope list under an invented name: the scopes and their count.
package app.reflect.util;

import java.util.List;

public final class CompactList {
    public final List<Object> items;
    public final int count;

    public CompactList(List<Object> items) {
        this.items = items;
        this.count = items.size();
    }
}
