// Stands in for an obfuscated Firestore internal whose value k() TaskCallbackAdapter's default kind returns.
package sa;

public abstract class x_2 {
    public abstract Object k();
}
