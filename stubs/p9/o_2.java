// Stands in for Firestore's FirebaseFirestoreException under its obfuscated name (message, code, cause).
package p9;

public class o_2 extends Exception {
    public final n_2 code;

    public o_2(String message, n_2 code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
