// Stands in for the Firebase Analytics connector Crashlytics logs through.
package app.metrics;

public interface MetricsSink {
}
