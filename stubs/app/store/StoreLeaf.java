// Stands in for a Firestore immutable sorted-map leaf.
package app.store;

public class StoreLeaf extends StoreNode {
    public boolean isEmpty() {
        return true;
    }
}
