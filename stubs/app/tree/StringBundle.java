// Stands in for a holder of strings whose items NodeIterator walks.
package app.tree;

import java.util.Collection;

public class StringBundle {
    public Collection strings;
}
