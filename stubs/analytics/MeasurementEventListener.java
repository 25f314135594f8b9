// Stands in for Firebase Analytics' OnEventListener under the name the first commit gives it.
package analytics;

public interface MeasurementEventListener {
}
