// Stands in for a holder of strings whose items NodeIterator walks.
package app.data;

import java.util.Collection;

public class StringCollection {
    public Collection items;
}
