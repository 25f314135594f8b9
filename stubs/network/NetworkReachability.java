// Stands in for Firebase Performance's ConfigResolver, as FirebasePerformance's factory takes it.
package network;

public class NetworkReachability {
}
