// Stands in for Play Core's internal logger (log(priority, format, args)).
package logging;

public class EventLogger {
    public void log(int priority, String format, Object[] args) {
    }
}
