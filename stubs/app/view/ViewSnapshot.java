// Stands in for Firestore's ViewSnapshot (hasPendingWrites, mutatedKeys).
package app.view;

import app.keys.KeySet;

public class ViewSnapshot {
    public boolean hasPendingWrites;
    public KeySet mutatedKeys;
}
