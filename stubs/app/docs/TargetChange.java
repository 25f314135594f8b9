// Stands in for Firestore's MutableDocument (key).
package app.docs;

public class TargetChange implements DocumentEntry {
    public Object key;
}
