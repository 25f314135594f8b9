// Stands in for Firebase Firestore's FirebaseFirestore (firebase-firestore is not served).
package com.google.firebase.firestore;

public class FirebaseFirestore {
}
