// Adapter: androidx.collection.ArrayMap under the name app.transition.AnimatorTracker uses.
package collection;

import androidx.collection.ArrayMap;

public class IndexedMap<K, V> extends ArrayMap<K, V> {
}
