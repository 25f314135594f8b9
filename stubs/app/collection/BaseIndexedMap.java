// Stands in for androidx.collection.SimpleArrayMap under the name the first commit gives it; extends the real ArrayMap (a SimpleArrayMap), since app.collection.IndexedMap, an ArrayMap, must be one too.
package app.collection;

import androidx.collection.ArrayMap;

public class BaseIndexedMap extends ArrayMap {
}
