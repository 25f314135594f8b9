// Stands in for a Firestore immutable sorted-map inner node (left, right, depth).
package app.store;

public class StoreBranch extends StoreNode {
    public StoreNode left;
    public StoreNode right;
    public int depth;
}
