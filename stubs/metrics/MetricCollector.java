// Stands in for a Firebase Performance gauge or transport component that FirebasePerformance's factory takes.
package metrics;

public class MetricCollector {
}
