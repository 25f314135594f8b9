// Stands in for Play services' BaseGmsClient.BaseOnConnectionFailedListener under its obfuscated name.
package q5;

public interface c_2 {
}
