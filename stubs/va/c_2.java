// Stands in for an obfuscated Firestore client item that TaskCallbackAdapter kind 20 takes.
package va;

public class c_2 {
}
