// Stands in for a Firestore holder of string values.
package app.store;

import java.util.Collection;

public class StringStore {
    public Collection values;
}
