// Stands in for an obfuscated Firestore internal whose static k (a limit) TaskCallbackAdapter kinds 14 and 15 read.
package t9;

public final class l0 {
    public static int k;

    private l0() {
    }
}
