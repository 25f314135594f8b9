// Stands in for Firestore's QueryDocumentSnapshot.
package app.query;

import app.docs.DocumentEntry;

import com.google.firebase.firestore.FirebaseFirestore;

public class QueryResultDocument {
    /**
     * Keeps no argument, unlike Firestore's snapshot.
     */
    public QueryResultDocument(FirebaseFirestore firestore, Object key, DocumentEntry document, boolean fromCache, boolean hasPendingWrites) {
    }
}
