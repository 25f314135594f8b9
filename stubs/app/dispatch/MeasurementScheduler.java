// Stands in for Play services measurement's scheduler that ActionTask checks it runs on (P).
package app.dispatch;

public class MeasurementScheduler {
    public void P() {
    }
}
