// Stands in for an obfuscated Firestore callback interface that TaskCallbackAdapter implements without any member being called.
package y9;

public interface o_2 {
}
