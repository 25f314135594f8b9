// Stands in for androidx.collection.ArrayMap under the name the first commit gives it; hands on to the real class.
package app.collection;

public class IndexedMap extends BaseIndexedMap {
}
