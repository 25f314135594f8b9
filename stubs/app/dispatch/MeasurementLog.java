// Stands in for Play services measurement's log channel (e = log with two arguments).
package app.dispatch;

public class MeasurementLog {
    public void e(String message, Object first, Object second) {
    }
}
