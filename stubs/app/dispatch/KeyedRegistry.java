// Stands in for a registry whose entries' keys NodeIterator walks.
package app.dispatch;

import java.util.Map;

public class KeyedRegistry {
    public Map entries;
}
