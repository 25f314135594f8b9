// Stands in for a Firestore value node built from a string.
package app.data;

public final class StringNode {
    public StringNode(String value) {
    }
}
