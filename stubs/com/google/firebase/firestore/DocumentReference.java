// Stand-in for com.google.firebase.firestore.DocumentReference (Firebase Firestore, not served): set keeps the data in the stand-in store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Map<String, Object> data) {
        synchronized (firestore) {
            firestore.documents.put(path, new LinkedHashMap<>(data));
        }
        return Tasks.forResult(null);
    }
}
