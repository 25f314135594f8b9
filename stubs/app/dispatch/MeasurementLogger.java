// Stands in for Play services measurement's logger whose channel s0 ActionTask writes to.
package app.dispatch;

public class MeasurementLogger {
    public MeasurementLog s0;
}
