// Stands in for Firebase's FirebaseFirestore: b(...) = the newInstance factory; holds nothing.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private FirebaseFirestore() {
    }

    public static FirebaseFirestore b(Object context, Object databaseId, Object authProvider, Object appCheckProvider, String persistenceKey, Object component, Object metadataProvider) {
        return new FirebaseFirestore();
    }
}
