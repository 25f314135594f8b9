/*
 * Fans each task event out to a list of log writers. The constructor adds a TransportLogWriter
 * only when enableFirelog is set in the logging options; otherwise the list stays empty and log
 * does nothing.
 */
package app.util;

import android.content.Context;
import app.task.TaskEvent;
import java.util.ArrayList;
import java.util.List;

public final class CompositeDetector implements LogWriter {
    public final List detectors;

    public CompositeDetector(Context context, LoggingOptions loggingOptions) {
        ArrayList arrayList = new ArrayList();
        this.detectors = arrayList;
        if (loggingOptions.enableFirelog) {
            arrayList.add(new TransportLogWriter(context, loggingOptions));
        }
    }

    @Override
    public final void log(TaskEvent event) {
        // Writers run in list order, and an exception from one stops the writers after it.
        for (LogWriter detector : (List<LogWriter>) this.detectors) {
            detector.log(event);
        }
    }
}
