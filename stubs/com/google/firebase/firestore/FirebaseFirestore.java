// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firebase Firestore, not served): keeps the documents it is sent in this process.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Every document written, by its path "collection/document". */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    /** The newInstance factory, as FirestoreMultiDbComponent calls it (obfuscated b): a new instance. */
    public static FirebaseFirestore b(Object context, Object databaseId, Object authProvider, Object appCheckProvider, String persistenceKey, Object component, Object metadataProvider) {
        return new FirebaseFirestore();
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The stored document at this path, or null. */
    public synchronized Map<String, Object> stored(String documentPath) {
        return documents.get(documentPath);
    }
}
