// Stands in for an obfuscated Firestore queue item that TaskCallbackAdapter kind 21 takes.
package va;

public class d_2 {
}
