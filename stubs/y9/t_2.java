// Stands in for Firestore's Util under its obfuscated name: a = the void error transformer (read only), f = exceptionFromStatus
// (a FirebaseFirestoreException stand-in with code UNKNOWN naming the status).
package y9;

public final class t_2 {
    public static q6.a_2 a;

    private t_2() {
    }

    public static Exception f(Object status) {
        return new p9.o_2(String.valueOf(status), p9.n_2.UNKNOWN, null);
    }
}
