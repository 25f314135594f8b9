// Stands in for a holder of names that NodeIterator walks.
package app.data;

import java.util.Collection;

public class NameList {
    public Collection names;
}
