// Stands in for a library listener that ComponentAdapter kind 16 hands on to its delegate (addListener).
package connectivity;

public interface ConnectivityState {
}
