// Stands in for androidx.collection's ArrayMap<String, ArrayList> as WorkManager's generated DAO uses it.
package app.collection;

import java.util.HashMap;

public class StringListMap extends HashMap<String, Object> {
}
