// Stands in for Firestore's Document.
package app.docs;

public interface DocumentEntry {
}
