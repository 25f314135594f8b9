// Stands in for Firestore's FirebaseFirestoreException.Code under its obfuscated name; only the constant used.
package p9;

public enum n_2 {
    UNKNOWN
}
