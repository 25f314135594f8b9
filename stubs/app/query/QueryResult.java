// Stands in for Firestore's QuerySnapshot (firestore, view snapshot).
package app.query;

import app.view.ViewSnapshot;

import com.google.firebase.firestore.FirebaseFirestore;

public class QueryResult {
    public FirebaseFirestore firestore;
    public ViewSnapshot view;
}
