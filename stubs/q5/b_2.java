// Stands in for Play services' BaseGmsClient.BaseConnectionCallbacks under its obfuscated name.
package q5;

public interface b_2 {
}
