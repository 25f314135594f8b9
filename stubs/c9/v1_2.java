// Stands in for Firestore's Value proto message under its obfuscated name (TaskCallbackAdapter kind 8 reads one).
package c9;

public class v1_2 {
}
