// Marker parameter of DispatchRunnable's argument-first constructor (R8's constructor-overload marker); never instantiated
package app.markers;

public class ArgumentOrder {

}
