/*
 * Concrete multimap over a new BackingMap that supplies ArrayList value collections.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;

public final class DownloadDispatcher extends NetworkReachability {
    public DownloadDispatcher() {
        super(new BackingMap());
    }

    @Override
    public final Collection createCollection() {
        // Three is only the initial capacity, and the list grows past it as needed.
        return new ArrayList(3);
    }
}
