// Stands in for an obfuscated Firestore internal whose value g() TaskCallbackAdapter kind 11 returns.
package r9;

public abstract class l_2 {
    public abstract Object g();
}
