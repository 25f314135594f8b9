// Stands in for Play Core's internal tagged logger (logInfo(priority, format, args)).
package logging;

public class TaggedLogger {
    public TaggedLogger(String tag) {
    }

    public void logInfo(int priority, String format, Object[] args) {
    }
}
