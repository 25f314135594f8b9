// Stands in for a Firestore immutable sorted-map node, as NodeIterator walks it.
package app.store;

public class StoreNode {
}
