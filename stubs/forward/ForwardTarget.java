// Stands in for a library target that ComponentAdapter kind 16 hands on to its delegate (forwardH, forwardX).
package forward;

public interface ForwardTarget {
}
